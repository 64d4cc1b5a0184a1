package app.disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps running work so it can be cancelled together. disposeAll() cancels what is held and
 * stays usable; dispose() cancels it and cancels anything added later at once.
 */
public final class DisposableContainer implements b_2 {
    public final int kind;
    private List<b_2> members = new ArrayList<>();
    private volatile boolean disposed;

    public DisposableContainer() {
        this(0);
    }

    public DisposableContainer(int kind) {
        this.kind = kind;
    }

    /** Holds the work; returns false and cancels it when this container is already disposed. */
    public boolean add(b_2 disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposable is null");
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    members.add(disposable);
                    return true;
                }
            }
        }
        disposable.e();
        return false;
    }

    /** Takes the work out without cancelling it. */
    public boolean remove(b_2 disposable) {
        synchronized (this) {
            return !disposed && members.remove(disposable);
        }
    }

    /** Cancels everything held; later additions are still accepted. */
    public void disposeAll() {
        List<b_2> taken;
        synchronized (this) {
            if (disposed) {
                return;
            }
            taken = members;
            members = new ArrayList<>();
        }
        cancel(taken);
    }

    /** Cancels everything held, and anything added from now on. */
    public void dispose() {
        List<b_2> taken;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            taken = members;
            members = new ArrayList<>();
        }
        cancel(taken);
    }

    public boolean isDisposed() {
        return disposed;
    }

    public synchronized int size() {
        return members.size();
    }

    @Override
    public void e() {
        dispose();
    }

    private static void cancel(List<b_2> taken) {
        RuntimeException first = null;
        for (b_2 disposable : taken) {
            try {
                disposable.e();
            } catch (RuntimeException ex) {
                if (first == null) {
                    first = ex;
                }
            }
        }
        if (first != null) {
            throw first;
        }
    }
}
