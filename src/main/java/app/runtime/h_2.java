package app.runtime;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Ties a back dispatcher to its activity: once the activity is created, the dispatcher knows it. */
public final class h_2 implements LifecycleEventObserver {
    public final Object activity;
    public final e0_2 dispatcher;

    public h_2(Object activity, e0_2 dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            dispatcher.owner = activity;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            dispatcher.owner = null;
        }
    }
}
