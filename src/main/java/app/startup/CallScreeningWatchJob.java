/*
 * Coroutine body that stops the role watcher stored on a CallScreeningTask. o creates a new
 * instance for the same task, and f creates one and runs it immediately. q reads task.watchJob
 * when it runs and, if it is set, passes it to app.logging.m9_2.a.
 */
package app.startup;

import if_.n1_2;

// Cancels the running role watch job of the task.
public final class CallScreeningWatchJob extends re.g_2 implements ye.p_2 {

    public final CallScreeningTask task;

    public CallScreeningWatchJob(CallScreeningTask callScreeningTask, pe.d_2 continuation) {
        super(2, continuation);
        task = callScreeningTask;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // Creates an instance for the completion and runs its body with le.i_2.a as the input.
        return ((CallScreeningWatchJob) o(
                (if_.v_2) scope,
                (pe.d_2) completion)).q(le.i_2.a);
    }

    @Override
    public final pe.d_2 o(Object value, pe.d_2 continuation) {
        return new CallScreeningWatchJob(task, continuation);
    }

    @Override
    public final Object q(Object result) {
        qe.a_2 coroutineSingletons = qe.a_2.COROUTINE_SUSPENDED;
        app.logging.l_2.s(result);
        n1_2 job = task.watchJob;
        // With no stored job the body returns null; otherwise it returns le.i_2.a.
        if (job == null) {
            return null;
        }
        app.logging.m9_2.a(job);
        return le.i_2.a;
    }
}
