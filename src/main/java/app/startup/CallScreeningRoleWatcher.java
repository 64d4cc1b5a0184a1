package app.startup;

import android.app.Activity;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * Coroutine that waits, checking once a second, until the app holds the call
 * screening role (the user grants it on a system page), then brings the startup
 * activity back to the front so its task can go on. Cancelling the job ends the wait.
 */
public final class CallScreeningRoleWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long INTERVAL_MILLIS = 1000L;

    public final CallScreeningTask task;

    public CallScreeningRoleWatcher(CallScreeningTask task, Continuation completion) {
        super(2, completion);
        this.task = task;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CallScreeningRoleWatcher(task, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CallScreeningRoleWatcher) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (!task.stateStore.hasCallScreeningRole()) {
            Object delayed = DelayKt.delay(INTERVAL_MILLIS, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
        Activity activity = (Activity) task.startupTaskManager;
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
