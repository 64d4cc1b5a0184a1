package push;

import app.push.UserStatusSender;

import kotlin.jvm.functions.Function2;

import userstatus.StatusCoroutine;

/**
 * Suspend work that sends the user's status to the server when a push asks for it; it runs the
 * same status update as the background user status worker.
 */
public final class PushStatusTask implements Function2<Object, Object, Object> {
    public final UserStatusSender sender;

    /** The second argument is the unused completion of the lambda form. */
    public PushStatusTask(UserStatusSender sender, Object completion) {
        if (sender == null) {
            throw new NullPointerException("sender");
        }
        this.sender = sender;
    }

    /** Runs the status update in the caller's coroutine (scope, continuation). */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        Function2<Object, Object, Object> update = (Function2<Object, Object, Object>) (Object) new StatusCoroutine(sender, null);
        return update.invoke(scope, continuation);
    }
}
