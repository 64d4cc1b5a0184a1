package if_;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Handle of a launched coroutine: lets its owner check and cancel it.
 */
public final class n1_2 {
    public final Job job;

    public n1_2(Job job) {
        if (job == null) {
            throw new NullPointerException("job");
        }
        this.job = job;
    }

    public boolean isActive() {
        return job.isActive();
    }

    public boolean isCompleted() {
        return job.isCompleted();
    }

    public void cancel() {
        job.cancel((CancellationException) null);
    }
}
