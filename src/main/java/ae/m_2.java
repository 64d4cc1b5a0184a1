package ae;

import java.util.NoSuchElementException;

import app.disposable.b_2;

import pd.i_2;
import pd.p_2;
import pd.r;

import reactive.MaybeResult;

/**
 * A source of at most one value: the value of a single-value source (pd.p_2) or of a maybe (an
 * async.AsyncValue such as pd.h_2, or a reactive.MaybeResult) put through mapper
 * (a td.c_2). With kind 1 a source that ends without a value (NoSuchElementException) completes
 * empty; every other error, also one mapper throws, goes to the observer.
 */
public final class m_2 extends MaybeResult {
    public final Object source;
    public final td.c_2 mapper;
    public final int kind;

    public m_2(Object source, td.c_2 mapper, int kind) {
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

    /** A single of this source's value, or of defaultValue when it ends without one. */
    public final flows.FallbackFlow orDefault(Object defaultValue) {
        return new flows.FallbackFlow(this, defaultValue);
    }

    @Override
    protected void subscribeActual(final r observer) {
        async.AsyncSource.subscribeTo(source, new async.AsyncSource.Forwarding(observer) {
            @Override
            public void b() {
                MaybeResult.complete(observer);
            }

            @Override
            public void d(Object value) {
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                    if (mapped == null) {
                        throw new NullPointerException("The mapper returned a null value.");
                    }
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.d(mapped);
            }

            @Override
            public void onError(Throwable error) {
                if (kind == 1 && error instanceof NoSuchElementException) {
                    MaybeResult.complete(observer);
                } else {
                    observer.onError(error);
                }
            }
        });
    }
}
