/*
 * Records the activity handed to c, f or h in the shared holder, replacing the previous one;
 * LifecycleForwarder calls these on activity create, resume and start. A WeakReference is stored,
 * so the holder does not keep a finished activity from being garbage collected.
 */
package app.lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.logging.n0_2;

public final class CurrentActivityTracker extends n0_2 {
    public final CurrentActivityHolder holder;

    public CurrentActivityTracker(CurrentActivityHolder holder) {
        this.holder = holder;
    }

    @Override // r4.n0_2
    public final void c(Activity activity) {
        this.holder.getClass();
        this.holder.currentActivity = new WeakReference(activity);
    }

    @Override // r4.n0_2
    public final void f(Activity activity) {
        this.holder.getClass();
        this.holder.currentActivity = new WeakReference(activity);
    }

    @Override // r4.n0_2
    public final void h(Activity activity) {
        this.holder.getClass();
        this.holder.currentActivity = new WeakReference(activity);
    }
}
