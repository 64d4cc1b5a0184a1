/*
 * Relays a back gesture to a stored target whose type the selector fixes: 0 calls ye.a_2.a(), 1
 * runs a Runnable, and any other value calls q5.b_2.b().
 */
package app.runtime;

import android.window.OnBackInvokedCallback;

public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public final int selector;
    public final Object target;

    public BackInvokedForwarder(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * A target whose type doesn't match its selector fails here with ClassCastException.
     */
    public final void onBackInvoked() {
        switch (this.selector) {
            case 0:
                ((ye.a_2) this.target).a();
                return;
            case 1:
                ((Runnable) this.target).run();
                return;
            default:
                ((q5.b_2) this.target).b();
                return;
        }
    }
}
