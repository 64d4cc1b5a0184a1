package ae;

import async.AsyncSource;

import pd.r;

import reactive.FlatMapSource;

/**
 * A single's value mapped to another source (a maybe) whose outcome this gives: the value, an
 * empty end or the error. An error of the single, or of the mapper, ends it with that error.
 * Kind 0 filters instead: mapper is a predicate (io.reactivex.functions.Predicate), and the value
 * is passed on when it holds, else this ends empty.
 */
public final class i_2 extends pd.h_2 {
    /** The single (pd.p_2) or other source whose value is mapped. */
    public final Object source;
    public final int kind;
    public final Object mapper;

    public i_2(Object source, int kind, Object mapper) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        this.source = source;
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(final r observer) {
        if (kind == 0) {
            AsyncSource.subscribeTo(source, new AsyncSource.Forwarding(observer) {
                @Override
                @SuppressWarnings("unchecked")
                public void d(Object value) {
                    boolean passes;
                    try {
                        passes = ((io.reactivex.functions.Predicate<Object>) mapper).test(value);
                    } catch (Throwable error) {
                        observer.onError(error);
                        return;
                    }
                    if (passes) {
                        observer.d(value);
                    } else {
                        AsyncSource.complete(observer);
                    }
                }
            });
            return;
        }
        new FlatMapSource(source, mapper, kind).subscribe(observer);
    }
}
