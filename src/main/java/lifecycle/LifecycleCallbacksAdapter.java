/*
 * Passes each of the seven activity callbacks unchanged to the same-named method of the wrapped
 * LifecycleListener. Once this adapter is registered with an Application, the listener gets every
 * activity event in the order the system sends them.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import shared.LifecycleListener;

/**
 * Registers with the application and passes each activity callback on to the listener.
 */
public final class LifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    /**
     * Receives every callback; the adapter keeps no state of its own and drops no events.
     */
    public final LifecycleListener listener;

    public LifecycleCallbacksAdapter(LifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        listener.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listener.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listener.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The bundle is the outState the system saves for the activity, so values the listener
        // puts into it are kept with that activity's saved state.
        listener.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        listener.onActivityDestroyed(activity);
    }
}
