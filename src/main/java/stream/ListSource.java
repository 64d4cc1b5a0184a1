package stream;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;

/**
 * Emits the elements of a list in order, then completes. kind is kept for the caller.
 */
public final class ListSource extends Flow {
    public final Iterable<?> items;
    public final int kind;

    public ListSource(Iterable<?> items, int kind) {
        if (items == null) {
            throw new NullPointerException("source is null");
        }
        this.items = items;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> s) {
        Flowable.<Object>fromIterable((Iterable<Object>) (Iterable) items).subscribe(s);
    }
}
