package runnables;

import androidx.core.provider.FontsContractCompat;

import compat.SharedHolder;

/**
 * Reports a failed font request to the callback kept in the holder. kind 2 is the font failure
 * callback; status is the failure reason.
 */
public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final SharedHolder holder;
    public final int status;
    public final int kind;

    public CallbackRunnable(Object owner, SharedHolder holder, int status, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) holder.impl).onTypefaceRequestFailed(status);
    }
}
