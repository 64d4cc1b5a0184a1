package operators;

import app.disposable.b_2;

import async.AsyncSource;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;

import pd.o_2;
import pd.p_2;
import pd.r;

/**
 * A single-value source moved onto a scheduler: mode 0 delivers the outcome on the scheduler
 * (observeOn), mode 1 subscribes to the source on the scheduler (subscribeOn). The source is a
 * single (p_2) or another Subscribable; observers are single observers (r), and those that are
 * also pd.i_2 hear the end of a source of several values. An observer that is also a
 * reactive-streams Subscriber gets the values through onNext and the end through onComplete.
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
        // Signals are delivered on the scheduler one at a time and in the order they came, also
        // when the source gives several values and then its end.
        final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<Runnable>();
        final AtomicInteger pending = new AtomicInteger();
        final Runnable drain = new Runnable() {
            @Override
            public void run() {
                do {
                    queue.poll().run();
                } while (pending.decrementAndGet() != 0);
            }
        };
        subscribeTo(source, new AsyncSource.Forwarding(downstream) {
            private void deliver(Runnable signal) {
                queue.offer(signal);
                if (pending.getAndIncrement() == 0) {
                    scheduler.b(drain);
                }
            }

            @Override
            public void b(b_2 disposable) {
                downstream.b(disposable);
            }

            @Override
            public void d(final Object value) {
                deliver(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        if (downstream instanceof Subscriber) {
                            ((Subscriber<Object>) downstream).onNext(value);
                        } else {
                            downstream.d(value);
                        }
                    }
                });
            }

            @Override
            public void onError(final Throwable error) {
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        downstream.onError(error);
                    }
                });
            }

            @Override
            public void b() {
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (downstream instanceof Subscriber) {
                            ((Subscriber<?>) downstream).onComplete();
                        } else {
                            AsyncSource.complete(downstream);
                        }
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
