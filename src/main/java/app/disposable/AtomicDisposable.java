/*
 * A one-shot disposable held in an AtomicReference, whose behaviour depends on which constructor
 * built it. Wrapping a pf.a_2 action makes e() run that action at most once. The other
 * constructors hand both isDisposed and e() to ud.b_2, which works on the held value.
 * getAndSet(null) is the hand-off that lets only one caller claim the action.
 */
package app.disposable;

import b7.x0_2;

import com.google.android.gms.internal.measurement.j4_2;

import java.util.concurrent.atomic.AtomicReference;

import app.logging.CoroutineUtils;

public final class AtomicDisposable extends AtomicReference<Object> implements rd.b_2 {

    /**
     * Selects the branch taken by isDisposed, e() and toString: 1 means an action is held, and 2
     * means ud.b_2 handles the reference.
     */
    public final int index;

    public AtomicDisposable() {
        this.index = 2;
    }

    public AtomicDisposable(pf.a_2 action) {
        super(action);
        this.index = 1;
    }

    public AtomicDisposable(AtomicDisposable disposable) {
        this.index = 2;
        this.lazySet(disposable);
    }

    public final boolean isDisposed() {
        switch (this.index) {
            case 0: {
                if (this.get() == null) {
                    return true;
                }
                return false;
            }
            case 1: {
                // A null reference means e() has already claimed and run the action.
                if (this.get() == null) {
                    return true;
                }
                return false;
            }
        }
        return ud.b_2.b((rd.b_2) this.get());
    }

    @Override
    public final void e() {
        switch (this.index) {
            case 0: {
                if (this.get() != null) {
                    Object runnable = this.getAndSet(null);
                    if (runnable != null) {
                        ((Runnable) runnable).run();
                    }
                }
                break;
            }
            case 1: {
                if (this.get() != null) {
                    // getAndSet gives the action to exactly one caller, so concurrent e() calls
                    // run it at most once; the get check above skips the atomic write once the
                    // reference is cleared.
                    pf.a_2 action = (pf.a_2) this.getAndSet(null);
                    if (action != null) {
                        try {
                            CoroutineUtils.run(action.a);
                        }
                        catch (Exception exception) {
                            x0_2.y(exception);
                            j4_2.n(exception);
                        }
                    }
                }
                break;
            }
            default: {
                ud.b_2.a(this);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.index) {
            case 0: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("RunnableDisposable(disposed=");
                stringBuilder.append(this.isDisposed());
                stringBuilder.append(", ");
                stringBuilder.append(this.get());
                stringBuilder.append(")");
                return stringBuilder.toString();
            }
        }
        return super.toString();
    }

}
