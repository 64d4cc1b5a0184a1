package reactive;

import async.AsyncSource;
import async.AsyncValue;

import pd.r;

/**
 * A source that maps the value of its source to another source and gives that one's outcome. An
 * error or an empty end of the first source is passed on; a mapper failure ends it with that
 * error.
 */
public final class FlatMapSource extends AsyncSource {
    /** An AsyncValue, a single (pd.p_2) or a Subscribable. */
    public final Object source;
    public final Object mapper;
    public final int kind;

    public FlatMapSource(Object source, Object mapper, int kind) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(final r observer) {
        subscribeTo(source, new Forwarding(observer) {
            @Override
            public void d(Object value) {
                Object next;
                try {
                    next = apply(value);
                    if (next == null) {
                        throw new NullPointerException("The mapper returned a null source");
                    }
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                subscribeTo(next, new Forwarding(observer) {
                    @Override
                    public void b(app.disposable.b_2 disposable) {
                        // The downstream already holds the first source's disposable.
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Object apply(Object value) throws Exception {
        if (mapper instanceof td.c_2) {
            return ((td.c_2) mapper).apply(value);
        }
        if (mapper instanceof app.rx.ValueMapper) {
            return ((app.rx.ValueMapper) mapper).apply(value);
        }
        if (mapper instanceof io.reactivex.functions.Function) {
            return ((io.reactivex.functions.Function<Object, Object>) mapper).apply(value);
        }
        throw new IllegalArgumentException("Not a mapper: " + mapper);
    }
}
