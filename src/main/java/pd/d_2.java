package pd;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A stream of values with back-pressure. Subclasses deliver to a subscriber in {@link #f};
 * {@link #e} and {@link #subscribe} are how callers subscribe.
 */
public abstract class d_2 implements Publisher<Object> {
    /** Delivers the stream to the subscriber. */
    public abstract void f(Subscriber<? super Object> subscriber);

    @Override
    public final void subscribe(Subscriber<? super Object> subscriber) {
        if (subscriber == null) {
            throw new NullPointerException("s is null");
        }
        f(subscriber);
    }

    /** Subscribes the subscriber; the same as subscribe. */
    public final void e(Subscriber<? super Object> subscriber) {
        subscribe(subscriber);
    }

    /** A stream of what the source (such as a stream.Flow) emits to a subscriber. */
    public static d_2 a(final reactive.Subscribable source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        return new d_2() {
            @Override
            public void f(Subscriber<? super Object> subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    /** A single of this stream's first value, or of defaultValue when it ends without one. */
    public final zd.n_2 b(Object defaultValue) {
        return new zd.n_2(this, defaultValue);
    }

    /** Maps each value with the mapper; a single-value source it gives is subscribed to (zd.x_2). */
    public final zd.x_2 c(Object mapper) {
        return new zd.x_2(this, mapper);
    }

    /** Subscribes to this stream on the scheduler's thread. */
    public final d_2 g(final o_2 scheduler) {
        final d_2 upstream = this;
        return new d_2() {
            @Override
            public void f(final Subscriber<? super Object> subscriber) {
                scheduler.b(new Runnable() {
                    @Override
                    public void run() {
                        upstream.subscribe(subscriber);
                    }
                });
            }
        };
    }

    /** Hands every signal to the subscriber on the scheduler's thread. */
    public final d_2 d(final o_2 scheduler) {
        final d_2 upstream = this;
        return new d_2() {
            @Override
            public void f(final Subscriber<? super Object> subscriber) {
                upstream.subscribe(new Subscriber<Object>() {
                    private final Queue<Runnable> queue = new ConcurrentLinkedQueue<Runnable>();
                    private final AtomicInteger pending = new AtomicInteger();
                    private final Runnable drain = new Runnable() {
                        @Override
                        public void run() {
                            do {
                                queue.poll().run();
                            } while (pending.decrementAndGet() != 0);
                        }
                    };

                    private void schedule(Runnable task) {
                        queue.offer(task);
                        if (pending.getAndIncrement() == 0) {
                            scheduler.b(drain);
                        }
                    }

                    @Override
                    public void onSubscribe(final Subscription s) {
                        schedule(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onSubscribe(s);
                            }
                        });
                    }

                    @Override
                    public void onNext(final Object value) {
                        schedule(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onNext(value);
                            }
                        });
                    }

                    @Override
                    public void onError(final Throwable error) {
                        schedule(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onError(error);
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        schedule(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onComplete();
                            }
                        });
                    }
                });
            }
        };
    }
}
