package yd;

import app.disposable.b_2;
import app.functions.ErrorHandler;

import pd.p_2;
import pd.r;

/**
 * Runs a task for its side effect before a value goes on: execute(value) gives a source that
 * subscribes to the task and then emits value, whether the task succeeded or failed. A failure is
 * handed to the error handler instead of ending the chain.
 */
public final class HandledTask {
    public final p_2 task;
    public final ErrorHandler handler;
    public final int kind;

    public HandledTask(p_2 task, ErrorHandler handler, int kind) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        if (handler == null) {
            throw new NullPointerException("handler");
        }
        this.task = task;
        this.handler = handler;
        this.kind = kind;
    }

    public p_2 execute(final Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new p_2() {
            @Override
            public void c(final r observer) {
                task.b(new r() {
                    @Override
                    public void b(b_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void d(Object ignored) {
                        observer.d(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        handler.accept(error);
                        observer.d(value);
                    }
                });
            }
        };
    }
}
