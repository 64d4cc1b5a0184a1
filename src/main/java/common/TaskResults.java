package common;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.PendingTask;

/** Tasks that are already settled, or that settle with what a callable returns. */
public final class TaskResults {
    private TaskResults() {
    }

    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public static PendingTask forException(Exception error) {
        PendingTask task = new PendingTask();
        task.setException(error);
        return task;
    }

    /** Runs the callable on the executor; the task gets its value or its exception. */
    public static PendingTask call(Executor executor, final Callable<?> callable) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        if (callable == null) {
            throw new NullPointerException("Callback must not be null");
        }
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
