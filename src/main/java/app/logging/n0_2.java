package app.logging;

import android.app.Activity;

/**
 * Activity lifecycle listener with one method per callback. Every method does nothing unless a
 * subclass overrides it.
 */
public abstract class n0_2 {
    /** Activity created. */
    public void c(Activity activity) {
    }

    /** An activity was destroyed. */
    public void d() {
    }

    /** Activity paused. */
    public void e(Activity activity) {
    }

    /** Activity resumed. */
    public void f(Activity activity) {
    }

    /** An activity saved its instance state. */
    public void g() {
    }

    /** Activity started. */
    public void h(Activity activity) {
    }

    /** Activity stopped. */
    public void i(Activity activity) {
    }
}
