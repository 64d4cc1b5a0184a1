package app.disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A container of subscriptions disposed together. Adding to a container that is already disposed
 * disposes the new subscription at once.
 */
public final class a_2 implements b_2 {
    public final int kind;
    private final List<b_2> items = new ArrayList<>();
    private boolean disposed;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** Adds a subscription; returns false (and disposes it) when this container is disposed. */
    public boolean a(b_2 disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposable is null");
        }
        synchronized (this) {
            if (!disposed) {
                items.add(disposable);
                return true;
            }
        }
        disposable.e();
        return false;
    }

    /** Disposes every held subscription and refuses new ones from now on. */
    @Override
    public void e() {
        List<b_2> toDispose;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            toDispose = new ArrayList<>(items);
            items.clear();
        }
        for (b_2 disposable : toDispose) {
            disposable.e();
        }
    }

    public synchronized boolean isDisposed() {
        return disposed;
    }
}
