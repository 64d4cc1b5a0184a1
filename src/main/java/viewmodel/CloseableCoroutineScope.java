/*
 * Lets owners that release things through Closeable also end coroutine work: coroutines launched
 * in this scope get its context, and close reaches them through that context's job.
 */
package viewmodel;

import java.io.Closeable;

import coroutinecore.CoroutineJob;
import core.JobKey;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that closing cancels: its job, if the context has one, is cancelled. */
public final class CloseableCoroutineScope implements Closeable, CoroutineScope {
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public CloseableCoroutineScope(kotlin.coroutines.CoroutineContext context) {
        // A null context is refused at construction rather than on first use.
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.coroutineContext = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void close() {
        CoroutineJob job = coroutineContext.get(JobKey.INSTANCE);
        // A context without a job has nothing to cancel, so close does nothing; calling close
        // twice just repeats the cancel.
        if (job != null) {
            job.cancel(null);
        }
    }
}
