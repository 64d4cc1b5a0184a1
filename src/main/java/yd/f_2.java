package yd;

import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * A completable that completes instead of failing when filter lets its source's error pass; other
 * errors go on. kind is kept as the callers give it.
 */
public final class f_2 extends pd.a_2 {
    public final pd.Completable source;
    public final f9.g_2 filter;
    public final int kind;

    public f_2(pd.Completable source, f9.g_2 filter, int kind) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (filter == null) {
            throw new NullPointerException("predicate is null");
        }
        this.source = source;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.onErrorComplete(filter::test).subscribe(observer);
    }
}
