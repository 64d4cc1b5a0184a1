package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A result that arrives later: it completes once with a value, fails once with an exception or
 * is cancelled. Listeners added before or after that run once on their executor. Success
 * listeners are OnSuccessListener, SuccessListener or a5.g_2 values, failure listeners
 * OnFailureListener or a5.f_2 values and cancel listeners Runnables.
 */
public class PendingTask implements TaskHandle {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<Runnable>();

    /** Settles the task with a value; false when it was settled already. */
    public boolean setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    /** Settles the task with a value; the same as setResult. */
    public boolean submit(Object value) {
        return setResult(value);
    }

    /** Settles the task with a failure; false when it was settled already. */
    public boolean setException(Exception error) {
        if (error == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = error;
        }
        flush();
        return true;
    }

    /** Cancels the task; false when it was settled already. */
    public boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new IllegalStateException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * A task that, once this one succeeds, follows the task the continuation makes from its
     * result; a failure or cancel of this one passes on unchanged.
     */
    public PendingTask onSuccessTask(final continuations.ScanContinuation continuation) {
        final PendingTask next = new PendingTask();
        whenDone(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (isCanceled()) {
                    next.cancel();
                } else if (!isSuccessful()) {
                    next.setException(getException());
                } else {
                    PendingTask made;
                    try {
                        made = continuation.then(getResult());
                    } catch (Exception error) {
                        next.setException(error);
                        return;
                    }
                    final PendingTask followed = made;
                    followed.whenDone(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            command.run();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            if (followed.isCanceled()) {
                                next.cancel();
                            } else if (followed.isSuccessful()) {
                                next.setResult(followed.getResult());
                            } else {
                                next.setException(followed.getException());
                            }
                        }
                    });
                }
            }
        });
        return next;
    }

    /**
     * A task holding what the after-step makes of this one's outcome, run on the executor once
     * this task ends: the step's value, or the failure it throws. A cancel passes on unchanged.
     */
    public PendingTask continueWith(Executor executor, final com.google.firebase.messaging.h_2 step) {
        final PendingTask next = new PendingTask();
        whenDone(executor, new Runnable() {
            @Override
            public void run() {
                if (isCanceled()) {
                    next.cancel();
                    return;
                }
                try {
                    next.setResult(step.then(isSuccessful(), isSuccessful() ? getResult() : null, getException()));
                } catch (Exception error) {
                    next.setException(error);
                }
            }
        });
        return next;
    }

    public PendingTask addOnSuccessListener(Executor executor, final Object listener) {
        whenDone(executor, new Runnable() {
            @Override
            public void run() {
                if (isSuccessful()) {
                    Object value = getResult();
                    if (listener instanceof OnSuccessListener) {
                        ((OnSuccessListener) listener).onSuccess(value);
                    } else if (listener instanceof SuccessListener) {
                        ((SuccessListener) listener).accept(value);
                    } else if (listener instanceof a5.g_2) {
                        ((a5.g_2) listener).d(value);
                    } else {
                        throw new IllegalArgumentException("Not a success listener: " + listener);
                    }
                }
            }
        });
        return this;
    }

    public PendingTask addOnFailureListener(Executor executor, final Object listener) {
        whenDone(executor, new Runnable() {
            @Override
            public void run() {
                Exception error = getException();
                if (error != null) {
                    if (listener instanceof OnFailureListener) {
                        ((OnFailureListener) listener).onFailure(error);
                    } else if (listener instanceof a5.f_2) {
                        ((a5.f_2) listener).n(error);
                    } else {
                        throw new IllegalArgumentException("Not a failure listener: " + listener);
                    }
                }
            }
        });
        return this;
    }

    public PendingTask addOnCanceledListener(Executor executor, final Object listener) {
        whenDone(executor, new Runnable() {
            @Override
            public void run() {
                if (isCanceled()) {
                    if (listener instanceof Runnable) {
                        ((Runnable) listener).run();
                    } else {
                        throw new IllegalArgumentException("Not a cancel listener: " + listener);
                    }
                }
            }
        });
        return this;
    }

    /** Runs action on executor once the task is settled (at once if it already is). */
    public void whenDone(final Executor executor, final Runnable action) {
        Runnable dispatch = new Runnable() {
            @Override
            public void run() {
                if (executor == null) {
                    action.run();
                } else {
                    executor.execute(action);
                }
            }
        };
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    private void flush() {
        List<Runnable> toRun;
        synchronized (lock) {
            toRun = new ArrayList<Runnable>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }
}
