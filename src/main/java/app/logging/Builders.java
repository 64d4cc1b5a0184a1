package app.logging;

import coroutinecore.AbstractCoroutine;
import coroutinecore.CoroutineJob;
import coroutinecore.Dispatcher;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lang.ResultFailure;

/** Starts coroutines. */
public final class Builders {
    private Builders() {
    }

    /**
     * Starts block as a new coroutine in the scope's context plus context, as a child of the
     * scope's job, and returns its job. The start goes through the context's dispatcher when it
     * asks for dispatch. mask is the default-argument mask of the caller.
     */
    public static CoroutineJob launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            final Function2<Object, Object, Object> block, int mask) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
        if (block == null) {
            throw new NullPointerException("block");
        }
        kotlin.coroutines.CoroutineContext combined = context != null
                ? scope.getCoroutineContext().plus(context)
                : scope.getCoroutineContext();
        final AbstractCoroutine coroutine = new AbstractCoroutine(combined) {
        };
        Runnable start = new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    result = block.invoke(coroutine, coroutine);
                } catch (Throwable error) {
                    result = new ResultFailure(error);
                }
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    coroutine.resumeWith(result);
                }
            }
        };
        Object interceptor = combined.get(kotlin.coroutines.ContinuationInterceptor.Key);
        if (interceptor instanceof Dispatcher && ((Dispatcher) interceptor).isDispatchNeeded()) {
            ((Dispatcher) interceptor).dispatch(combined, start);
        } else {
            start.run();
        }
        return coroutine;
    }
}
