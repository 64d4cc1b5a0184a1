package lifecycle;

import androidx.lifecycle.LifecycleEventObserver;

import coroutinecore.CoroutineJob;
import core.JobKey;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope tied to a lifecycle: when the lifecycle is destroyed, its job is cancelled. */
public final class LifecycleCoroutineScope implements CoroutineScope, LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public LifecycleCoroutineScope(Lifecycle lifecycle, kotlin.coroutines.CoroutineContext coroutineContext) {
        if (lifecycle == null) {
            throw new NullPointerException("lifecycle");
        }
        if (coroutineContext == null) {
            throw new NullPointerException("coroutineContext");
        }
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A scope made for an already destroyed lifecycle is cancelled straight away.
        if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            cancel();
        }
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Observes the lifecycle while it lives; cancels at once when it is already destroyed. */
    public void register() {
        if (lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.INITIALIZED)) {
            lifecycle.addObserver(this);
        } else {
            cancel();
        }
    }

    private void cancel() {
        CoroutineJob job = coroutineContext.get(JobKey.INSTANCE);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            cancel();
        }
    }
}
