/*
 * Completes a linked l_2 future at most once through its Result; each setter records that it was
 * tried, and a successful one drops the tag and the future.
 */
package p;

/**
 * Completes the future it is linked to. a is a tag for debugging, b the future.
 */
public final class j_2 {
    public Object a;
    public l_2 b;
    private boolean attempted;

    public boolean set(Object value) {
        attempted = true;
        l_2 future = b;
        // False when no future is linked or it is already done; only a completion that succeeds
        // clears the link.
        boolean done = future != null && future.w.k(value);
        if (done) {
            clear();
        }
        return done;
    }

    public boolean setException(Throwable error) {
        attempted = true;
        l_2 future = b;
        boolean done = future != null && future.w.l(error);
        if (done) {
            clear();
        }
        return done;
    }

    public boolean setCancelled() {
        attempted = true;
        l_2 future = b;
        boolean done = future != null && future.w.cancel(true);
        if (done) {
            clear();
        }
        return done;
    }

    public boolean wasAttempted() {
        return attempted;
    }

    /**
     * With b now null, any later set, setException or setCancelled returns false and leaves the
     * future alone.
     */
    private void clear() {
        a = null;
        b = null;
    }
}
