package tasks;

import app.store.ViewTagHelper;

import java.util.concurrent.Executor;

/**
 * A pending result that further work can be chained onto.
 */
public class Task extends PendingTask {
    /**
     * Once this task is settled, runs continuation on executor and returns a task that settles
     * like the task the continuation returns. The continuation is a ViewTagHelper (given this
     * task's result, or null when it failed) or a one-argument function given this task.
     */
    public PendingTask continueWithTask(final Executor executor, final Object continuation) {
        if (continuation == null) {
            throw new NullPointerException("continuation");
        }
        final PendingTask next = new PendingTask();
        final Task self = this;
        whenDone(executor, new Runnable() {
            @Override
            public void run() {
                Object inner;
                try {
                    if (continuation instanceof ViewTagHelper) {
                        inner = ((ViewTagHelper) continuation).then(self.isSuccessful() ? self.getResult() : null);
                    } else if (continuation instanceof kotlin.jvm.functions.Function1) {
                        inner = ((kotlin.jvm.functions.Function1<Object, Object>) continuation).invoke(self);
                    } else {
                        throw new IllegalArgumentException("Not a continuation: " + continuation);
                    }
                } catch (Exception e) {
                    next.setException(e);
                    return;
                }
                if (!(inner instanceof PendingTask)) {
                    next.setResult(inner);
                    return;
                }
                final PendingTask innerTask = (PendingTask) inner;
                innerTask.whenDone(null, new Runnable() {
                    @Override
                    public void run() {
                        if (innerTask.isCanceled()) {
                            next.cancel();
                        } else if (innerTask.getException() != null) {
                            next.setException(innerTask.getException());
                        } else {
                            next.setResult(innerTask.getResult());
                        }
                    }
                });
            }
        });
        return next;
    }
}
