package re;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda: o(value, completion) makes a fresh instance for one run, q(result) runs (and
 * resumes) its body. arity is the number of arguments the lambda takes.
 */
public abstract class g_2 extends SuspendLambda implements pe.d_2 {
    public g_2(int arity, pe.d_2 completion) {
        super(arity, c_2.asContinuation(completion));
    }

    /** A fresh instance bound to the argument and the completion. */
    public pe.d_2 o(Object value, pe.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** Runs the body from where it stopped; returns its result or the suspended marker. */
    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Object) o(value, (pe.d_2) (Object) completion);
    }
}
