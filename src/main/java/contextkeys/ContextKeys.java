package contextkeys;

import core.JobKey;

/** Keys for looking up the well-known elements of a coroutine context. */
public final class ContextKeys {
    /** Key of the continuation interceptor (the dispatcher). */
    public static final kotlin.coroutines.ContinuationInterceptor.Key INTERCEPTOR = kotlin.coroutines.ContinuationInterceptor.Key;
    /** Key of the job. */
    public static final JobKey JOB = JobKey.INSTANCE;

    private ContextKeys() {
    }
}
