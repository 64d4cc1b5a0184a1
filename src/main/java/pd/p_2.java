package pd;

import app.disposable.b_2;
import app.reactive.AsyncSource;
import app.rx.CompositeSource;

/**
 * A source of exactly one value or one error. Subclasses deliver to an observer in c; b is how
 * callers subscribe.
 */
public abstract class p_2 implements AsyncSource, async.AsyncValue, reactive.EventStream {
    /** Delivers to the observer: first its disposable, then one value or one error. */
    public abstract void c(r observer);

    /** Subscribes the observer. */
    public final void b(r observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            c(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    /** A source that emits value at once. */
    public static p_2 a(final Object value) {
        if (value == null) {
            throw new NullPointerException("item is null");
        }
        return new p_2() {
            @Override
            public void c(r observer) {
                observer.b(new b_2() {
                    @Override
                    public void e() {
                    }
                });
                observer.d(value);
            }
        };
    }

    /** Subscribes the observer; the same as b. */
    @Override
    public final void subscribe(r observer) {
        b(observer);
    }

    /** Subscribes the observer, a pd.r. */
    @Override
    public final void subscribe(Object observer) {
        b((r) observer);
    }

    /** This source, with its outcome delivered on the given scheduler. */
    @Override
    public final CompositeSource observeOn(o_2 scheduler) {
        return new CompositeSource(this, scheduler, 0);
    }

    /** This source: it always ends with a value or an error. */
    @Override
    public final p_2 orElse(Object defaultValue) {
        return this;
    }

    /** This source, subscribed to on the given scheduler. */
    public final CompositeSource runOn(o_2 scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new CompositeSource(this, scheduler, 1);
    }

    /** This source, subscribed to on the given scheduler. */
    public final CompositeSource subscribeOn(o_2 scheduler) {
        return runOn(scheduler);
    }

    /** This source, subscribed to on the given scheduler. */
    public final ce.e_2 d(o_2 scheduler) {
        return new ce.e_2(this, scheduler, 1);
    }
}
