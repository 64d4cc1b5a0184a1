package operators;

import app.disposable.b_2;

import pd.o_2;
import pd.p_2;
import pd.r;

/**
 * A single-value source moved onto a scheduler: mode 0 delivers the outcome on the scheduler
 * (observeOn), mode 1 subscribes to the source on the scheduler (subscribeOn). The source is a
 * single (p_2) or another Subscribable; observers are single observers (r).
 */
public class ObservedSingle implements rx.Subscribable {
    public static final int OBSERVE_ON = 0;
    public static final int SUBSCRIBE_ON = 1;

    public final Object source;
    public final o_2 scheduler;
    public final int mode;

    public ObservedSingle(Object source, o_2 scheduler, int mode) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        this.source = source;
        this.scheduler = scheduler;
        this.mode = mode;
    }

    @Override
    public void subscribe(Object observer) {
        final r downstream = (r) observer;
        if (mode == SUBSCRIBE_ON) {
            scheduler.b(new Runnable() {
                @Override
                public void run() {
                    subscribeTo(source, downstream);
                }
            });
            return;
        }
        subscribeTo(source, new r() {
            @Override
            public void b(b_2 disposable) {
                downstream.b(disposable);
            }

            @Override
            public void d(final Object value) {
                scheduler.b(new Runnable() {
                    @Override
                    public void run() {
                        downstream.d(value);
                    }
                });
            }

            @Override
            public void onError(final Throwable error) {
                scheduler.b(new Runnable() {
                    @Override
                    public void run() {
                        downstream.onError(error);
                    }
                });
            }
        });
    }

    /** Subscribes the observer to a single (p_2) or to another Subscribable. */
    static void subscribeTo(Object source, r observer) {
        if (source instanceof p_2) {
            ((p_2) source).b(observer);
        } else {
            ((rx.Subscribable) source).subscribe(observer);
        }
    }

    @Override
    public ObservedSingle subscribeOn(o_2 scheduler) {
        return new ObservedSingle(this, scheduler, SUBSCRIBE_ON);
    }

    public ObservedSingle observeOn(o_2 scheduler) {
        return new ObservedSingle(this, scheduler, OBSERVE_ON);
    }
}
