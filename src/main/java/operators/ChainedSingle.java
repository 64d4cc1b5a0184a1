package operators;

import app.disposable.b_2;

import pd.o_2;
import pd.r;

/**
 * A single-value source (a single or another Subscribable) whose value is passed through a mapper (kind 1); any other kind hands the
 * value to the mapper as a side step and passes the value on unchanged. A mapper failure ends
 * the source with that error. A source of several values has each one mapped, and its end is
 * passed on.
 */
public class ChainedSingle implements rx.Subscribable {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public ChainedSingle(Object source, Object mapper, int kind) {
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
    public void subscribe(Object downstream) {
        final r observer = (r) downstream;
        ObservedSingle.subscribeTo(source, new async.AsyncSource.Forwarding(observer) {
            @Override
            public void b(b_2 disposable) {
                observer.b(disposable);
            }

            @Override
            public void d(Object value) {
                Object next;
                try {
                    Object mapped = apply(value);
                    next = kind == 1 ? mapped : value;
                    if (next == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.d(next);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }

    private Object apply(Object value) throws Exception {
        if (mapper instanceof app.rx.ValueMapper) {
            return ((app.rx.ValueMapper) mapper).apply(value);
        }
        if (mapper instanceof td.c_2) {
            return ((td.c_2) mapper).apply(value);
        }
        if (mapper instanceof io.reactivex.functions.Function) {
            @SuppressWarnings("unchecked")
            io.reactivex.functions.Function<Object, Object> function = (io.reactivex.functions.Function<Object, Object>) mapper;
            return function.apply(value);
        }
        throw new IllegalArgumentException("Not a mapper: " + mapper);
    }

    @Override
    public ObservedSingle subscribeOn(o_2 scheduler) {
        return new ObservedSingle(this, scheduler, ObservedSingle.SUBSCRIBE_ON);
    }

    public ObservedSingle observeOn(o_2 scheduler) {
        return new ObservedSingle(this, scheduler, ObservedSingle.OBSERVE_ON);
    }
}
