package app.runtime;

import java.util.ListIterator;

import i1.i0_2;

/**
 * Dispatches back presses to the registered handlers, last added first. b holds the handlers;
 * c_3 is the handler of the back gesture in progress, if any.
 */
public final class e0_2 {
    public final Runnable fallback;
    public final me.h_2 b = new me.h_2();
    public i0_2 c_3;
    /** The activity this dispatcher serves, known once it was created. */
    public Object owner;

    public e0_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void addCallback(i0_2 callback) {
        b.addLast(callback);
    }

    /** The back gesture in progress was cancelled: its handler is told and forgotten. */
    public final void a() {
        i0_2 inProgress = c_3;
        c_3 = null;
        if (inProgress != null) {
            inProgress.handleOnBackCancelled();
        }
    }

    /**
     * Back was pressed: the gesture's handler, or else the last enabled handler, handles it. With
     * no enabled handler the fallback runs.
     */
    public final void b() {
        i0_2 handler = c_3;
        c_3 = null;
        if (handler == null) {
            ListIterator<Object> iterator = b.listIterator(b.b());
            while (iterator.hasPrevious()) {
                i0_2 candidate = (i0_2) iterator.previous();
                if (candidate.a) {
                    handler = candidate;
                    break;
                }
            }
        }
        if (handler != null) {
            handler.handleOnBackPressed();
        } else if (fallback != null) {
            fallback.run();
        }
    }
}
