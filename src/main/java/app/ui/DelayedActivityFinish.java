/*
 * A coroutine body, built as a SuspendLambda state machine, that waits DELAY_MS and then finishes
 * the activity held by the given SearchWebViewClient. invoke builds a fresh instance through
 * create and runs invokeSuspend on it. label tracks progress, so resuming after the delay goes
 * straight to finishing.
 */
package app.ui;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Waits briefly after an external browser was opened, then finishes the web view client's
 * activity.
 */
public final class DelayedActivityFinish extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public static final long DELAY_MS = 500L;

    public final SearchWebViewClient client;
    /**
     * 0 before the delay starts, 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;

    public DelayedActivityFinish(SearchWebViewClient client, Continuation<? super DelayedActivityFinish> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.client = client;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets its own instance, so its label starts at 0 and no progress is shared
        // between runs.
        return (Continuation) new DelayedActivityFinish(this.client, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DelayedActivityFinish) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before delay so that when this object is resumed, the switch enters case 1
                // instead of waiting again.
                this.label = 1;
                // If delay suspends, the marker is returned and the activity stays open until the
                // resume; otherwise execution falls through and finishes at once.
                if (DelayKt.delay(DELAY_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure passed in on resume, such as a cancellation during the wait, is
                // rethrown here, so finish is never reached.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Activity activity = this.client.activity;
        activity.finish();
        return Unit.INSTANCE;
    }
}
