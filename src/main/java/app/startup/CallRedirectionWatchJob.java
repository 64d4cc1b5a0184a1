/*
 * Coroutine body that stops the role watcher stored on a CallRedirectionTask. o builds a fresh
 * instance bound to the same task for a new continuation, and f builds one and runs its body at
 * once. q reads task.watchJob at run time and passes it to app.logging.m9_2.a when it is set.
 */
package app.startup;

import if_.n1_2;

// Cancels the running role watch job of the task.
public final class CallRedirectionWatchJob extends re.g_2 implements ye.p_2 {

    public final CallRedirectionTask task;

    public CallRedirectionWatchJob(CallRedirectionTask callRedirectionTask, pe.d_2 continuation) {
        super(2, continuation);
        task = callRedirectionTask;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // Builds an instance for the given completion and runs its body with le.i_2.a as the
        // input.
        return ((CallRedirectionWatchJob) o
                ((if_.v_2) scope,
                (pe.d_2) completion)).
                q(le.i_2.a);
    }

    @Override
    public final pe.d_2 o(Object value, pe.d_2 continuation) {
        return new CallRedirectionWatchJob(task, continuation);
    }

    @Override
    public final Object q(Object result) {
        qe.a_2 coroutineSingletons = qe.a_2.COROUTINE_SUSPENDED;
        app.logging.l_2.s(result);
        n1_2 job = task.watchJob;
        // Returns null when the task holds no job, and otherwise le.i_2.a after the job has been
        // handed on.
        if (job == null) {
            return null;
        }
        app.logging.m9_2.a(job);
        return le.i_2.a;
    }
}
