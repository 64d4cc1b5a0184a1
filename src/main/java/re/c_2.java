package re;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of a suspended function: q(result) resumes its body with the outcome of the call it
 * was waiting for. Resuming goes through the library's continuation machinery.
 */
public abstract class c_2 extends ContinuationImpl implements pe.d_2 {
    public c_2(pe.d_2 completion) {
        super(asContinuation(completion));
    }

    /** Runs the body from where it stopped; returns its result or the suspended marker. */
    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }

    @SuppressWarnings("unchecked")
    static Continuation<Object> asContinuation(Object completion) {
        return (Continuation<Object>) completion;
    }
}
