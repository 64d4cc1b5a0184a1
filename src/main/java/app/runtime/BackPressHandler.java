/*
 * Reacts to a b_2 back event for an e0_2 dispatcher through ye.l_2's one-argument k(). With
 * selector 0 it looks up the enabled i0_2 callback nearest the end of dispatcher.b. It then lets
 * dispatcher.a() act on any callback already held in c_3 and stores the new one there. Other
 * selectors assign no field.
 */
package app.runtime;

import app.runtime.b_2;
import app.runtime.e0_2;

import i1.i0_2;

import java.util.ListIterator;

public final class BackPressHandler extends ze.i_2 implements ye.l_2 {
    public final int selector;
    public final e0_2 dispatcher;

    public BackPressHandler(e0_2 dispatcher, int selector) {
        super(1);
        this.selector = selector;
        this.dispatcher = dispatcher;
    }

    public final void handleBackEvent(b_2 backEvent) {
        Object found = null;
        e0_2 backDispatcher = this.dispatcher;
        switch (this.selector) {
            case 0:
                me.h_2 callbacks = backDispatcher.b;
                ListIterator listIterator = callbacks.listIterator(callbacks.b());
                // Last enabled callback, searched from the end.
                while (listIterator.hasPrevious()) {
                    Object candidate = listIterator.previous();
                    // Field a is the flag being tested; because the scan runs backward, the first
                    // match is the one nearest the end.
                    if (((i0_2) candidate).a) {
                        found = candidate;
                        break;
                    }
                }
                i0_2 callback = (i0_2) found;
                // dispatcher.a() runs before c_3 is overwritten, so the previous callback is
                // handled while it is still reachable.
                if (backDispatcher.c_3 != null) {
                    backDispatcher.a();
                }
                // When no callback is enabled, found stays null and c_3 is cleared.
                backDispatcher.c_3 = callback;
                return;
            default:
                if (backDispatcher.c_3 == null) {
                    me.h_2 callbacks2 = backDispatcher.b;
                    ListIterator listIterator2 = callbacks2.listIterator(callbacks2.b());
                    while (listIterator2.hasPrevious()) {
                        Object candidate2 = listIterator2.previous();
                        if (((i0_2) candidate2).a) {
                            break;
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object k(Object obj) {
        le.i_2 unit = le.i_2.a;
        switch (this.selector) {
            case 0:
                handleBackEvent((b_2) obj);
                return unit;
            default:
                handleBackEvent((b_2) obj);
                return unit;
        }
    }
}
