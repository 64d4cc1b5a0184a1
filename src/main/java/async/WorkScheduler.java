package async;

import app.disposable.b_2;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import pd.o_2;

/**
 * Scheduler that runs work on an executor, e.g. the IO pool. The handle returned by b cancels
 * work that has not started yet and interrupts work that has.
 */
public class WorkScheduler extends o_2 {
    public final Executor executor;

    public WorkScheduler(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("executor");
        }
        this.executor = executor;
    }

    @Override
    public b_2 b(Runnable run) {
        final FutureTask<Void> task = new FutureTask<>(run, null);
        executor.execute(task);
        return new b_2() {
            @Override
            public void e() {
                task.cancel(true);
            }
        };
    }
}
