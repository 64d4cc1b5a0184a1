/*
 * Relays Android's application-wide activity lifecycle callbacks to one n0_2 listener, with one
 * listener method per event. Created, resumed and started pass the activity to c, f and h, which
 * CurrentActivityTracker overrides to record it; paused and stopped pass it to e and i. Destroyed
 * and save-instance-state call d and g with no arguments, and no Bundle is forwarded.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.logging.n0_2;

public final class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    public final n0_2 listener;

    public LifecycleForwarder(n0_2 mainFragment) {
        this.listener = mainFragment;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.listener.c(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // The listener cannot tell which activity was destroyed, since none is passed.
        this.listener.d();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        this.listener.e(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.listener.f(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        this.listener.g();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.listener.h(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        this.listener.i(activity);
    }
}
