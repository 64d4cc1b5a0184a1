package app.logging;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import m1.q_2;

/**
 * Lifecycle helpers for coroutines.
 */
public final class qc_2 {
    private qc_2() {
    }

    /** The coroutine scope of the owner's lifecycle (its context and job): it is cancelled when the owner is destroyed. */
    public static q_2 f(LifecycleOwner owner) {
        if (owner == null) {
            throw new NullPointerException("owner");
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        return scope::getCoroutineContext;
    }
}
