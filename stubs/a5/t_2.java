// Stand-in for Play services' Task implementation (obfuscated name): completed once, tells
// its listeners; it lets the app's code run here.
package a5;

import java.util.ArrayList;
import java.util.List;

/** A task completed by a() with a result or b() with a failure. */
public final class t_2 extends j_2 {
    private final List<e_2> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Finishes the task with result; false when it had already finished. */
    public boolean a(Object value) {
        List<e_2> toNotify;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (e_2 listener : toNotify) {
            listener.a(this);
        }
        return true;
    }

    /** Finishes the task with failure; false when it had already finished. */
    public boolean b(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        List<e_2> toNotify;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = failure;
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (e_2 listener : toNotify) {
            listener.a(this);
        }
        return true;
    }

    /** Tells listener when the task finishes, at once if it already has. */
    public t_2 l(e_2 listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            listener.a(this);
        }
        return this;
    }

    /** Runs listener on executor with the result once the task has succeeded. */
    public t_2 d(final java.util.concurrent.Executor executor, final g_2 listener) {
        return l(new e_2() {
            @Override
            public void a(final j_2 task) {
                if (task.j()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.d(task.h());
                        }
                    });
                }
            }
        });
    }

    /** Runs listener on executor with the exception once the task has failed. */
    public t_2 c(final java.util.concurrent.Executor executor, final f_2 listener) {
        return l(new e_2() {
            @Override
            public void a(final j_2 task) {
                if (!task.j()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.n(task.g());
                        }
                    });
                }
            }
        });
    }

    @Override
    public synchronized boolean i() {
        return complete;
    }

    @Override
    public synchronized boolean j() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception g() {
        return exception;
    }

    @Override
    public synchronized Object h() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }
}
