/*
 * Adapts one call on an e0_2 dispatcher to ye.a_2's no-argument a(), choosing the call by
 * selector. a() delegates to perform() and always returns the shared le.i_2.a value.
 */
package app.runtime;

import app.runtime.e0_2;

public final class ActionRunner extends ze.i_2 implements ye.a_2 {
    public final int selector;
    public final e0_2 dispatcher;

    public ActionRunner(e0_2 dispatcher, int selector) {
        super(0);
        this.selector = selector;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object a() {
        le.i_2 unit = le.i_2.a;
        // All three branches do the same thing, so the returned value never depends on selector.
        switch (this.selector) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        // Selector 1 calls dispatcher.a(); 0 and any other value call dispatcher.b().
        switch (this.selector) {
            case 0:
                this.dispatcher.b();
                return;
            case 1:
                this.dispatcher.a();
                return;
            default:
                this.dispatcher.b();
                return;
        }
    }
}
