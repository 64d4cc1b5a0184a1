/*
 * Behaves on subscription according to kind. Kind 0 treats source as an s_2 and lets it drive a
 * new a_2 emitter. Kind 1 treats source as a Callable that produces the error to report. Any other
 * kind passes source itself to observer.d. On every path, observer.b is called before anything
 * else reaches the observer.
 */
package app.rx;

import b7.x0_2;

import java.util.concurrent.Callable;

import pd.p_2;
import pd.r;
import pd.s_2;

import app.logging.Checks;

import yd.a_2;

public final class DeferredEmitter extends p_2 {
    public final Object source;
    public final int kind;

    public DeferredEmitter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void c(r observer) {
        Throwable nullError;
        switch (this.kind) {
            case 0:
                a_2 emitter = new a_2(2, observer);
                // The emitter reaches the observer before the source runs. Anything the source
                // throws goes to emitter.c instead of escaping.
                observer.b(emitter);
                try {
                    ((s_2) this.source).a(emitter);
                    return;
                } catch (Throwable error) {
                    x0_2.y(error);
                    emitter.c(error);
                    return;
                }
            case 1:
                try {
                    // If the call throws, or checkNotNull throws on its result, that throwable is
                    // reported in place of the produced one.
                    Object call = ((Callable) this.source).call();
                    Checks.checkNotNull("Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.", call);
                    nullError = (Throwable) call;
                } catch (Throwable error) {
                    nullError = error;
                    x0_2.y(nullError);
                }
                observer.b(ud.c_2.INSTANCE);
                observer.onError(nullError);
                return;
            default:
                observer.b(ud.c_2.INSTANCE);
                observer.d(this.source);
                return;
        }
    }
}
