package lifecycle;

import atomic.AtomicHolder;

/** An AndroidX Lifecycle that also keeps the slot for its cached coroutine scope. */
public abstract class Lifecycle extends androidx.lifecycle.Lifecycle {
    public final AtomicHolder internalScopeRef = new AtomicHolder();
}
