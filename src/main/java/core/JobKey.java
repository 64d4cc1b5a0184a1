package core;

import coroutinecore.CoroutineJob;

/** The key under which a context holds its job. */
public final class JobKey implements kotlin.coroutines.CoroutineContext.Key<CoroutineJob> {
    public static final JobKey INSTANCE = new JobKey();

    private JobKey() {
    }
}
