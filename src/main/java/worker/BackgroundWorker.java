package worker;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.PendingTask;

/**
 * Runs background jobs on its executor; each job's outcome comes back as a pending task.
 */
public final class BackgroundWorker {
    public final TaskRunner executor;

    public BackgroundWorker(Executor executor) {
        this.executor = new TaskRunner(executor);
    }

    /** Runs callables on an executor and settles a task with each one's result or failure. */
    public static final class TaskRunner {
        public final Executor executor;

        public TaskRunner(Executor executor) {
            if (executor == null) {
                throw new NullPointerException("executor");
            }
            this.executor = executor;
        }

        public PendingTask submit(final Callable<?> callable) {
            final PendingTask task = new PendingTask();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.setResult(callable.call());
                    } catch (Exception e) {
                        task.setException(e);
                    } catch (Throwable t) {
                        task.setException(new RuntimeException(t));
                    }
                }
            });
            return task;
        }
    }
}
