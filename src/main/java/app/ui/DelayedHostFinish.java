/*
 * A coroutine body in SuspendLambda form that waits DELAY_MS and then closes the given search
 * dialog. invoke copies itself through create and runs the copy's invokeSuspend. label remembers
 * whether the wait has begun, so a resume skips directly to closing.
 */
package app.ui;

import search.SearchDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Waits briefly after the web search was opened, then closes the search dialog that started it.
 */
public final class DelayedHostFinish extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public static final long DELAY_MS = 500L;

    public final SearchDialog dialog;
    /**
     * Step counter: 0 means not yet delayed and 1 means the delay was started. Anything else
     * throws.
     */
    public int label;

    public DelayedHostFinish(SearchDialog dialog, Continuation<? super DelayedHostFinish> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Returns a new instance for each launch, so the counter of one run never leaks into
        // another.
        return (Continuation) new DelayedHostFinish(this.dialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DelayedHostFinish) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Must be set before calling delay, because a later resume re-enters invokeSuspend
                // and relies on label being 1.
                this.label = 1;
                // A suspended delay returns the marker to the caller and pauses here. A delay that
                // completes at once continues to close the dialog immediately.
                if (DelayKt.delay(DELAY_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failed result, for example a cancellation during the wait, so the
                // dialog is left open in that case.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.dialog.close();
        return Unit.INSTANCE;
    }
}
