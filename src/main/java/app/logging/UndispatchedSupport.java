package app.logging;

import coroutinecore.UndispatchedCompletion;
import pe.Continuation;

/** Finds the undispatched completion, if any, that keeps the thread context of a resume. */
public final class UndispatchedSupport {
    private UndispatchedSupport() {
    }

    /**
     * The continuation itself when it is an UndispatchedCompletion, otherwise null: then the
     * caller restores the thread context itself.
     */
    public static UndispatchedCompletion updateCompletion(Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        if (continuation instanceof UndispatchedCompletion) {
            return (UndispatchedCompletion) continuation;
        }
        return null;
    }
}
