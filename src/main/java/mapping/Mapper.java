package mapping;

import pd.k_2;
import pd.p_2;
import pd.r;

import reactive.Subscribable;

import yd.a_2;

/**
 * Source built from an emitter body: each subscriber gets its own emitter, which is handed to
 * source. The body reports one value, completion without a value, or an error through it; an
 * exception thrown by the body goes to the emitter as the error.
 */
public final class Mapper extends p_2 implements Subscribable {
    public final int kind;
    public final k_2 source;

    public Mapper(int kind, k_2 source) {
        if (source == null) {
            throw new NullPointerException("onSubscribe is null");
        }
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void c(r observer) {
        a_2 emitter = new a_2(2, observer);
        observer.b(emitter);
        try {
            source.b(emitter);
        } catch (Throwable error) {
            emitter.c(error);
        }
    }
}
