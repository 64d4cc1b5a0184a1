package zd;

import java.util.ArrayDeque;
import java.util.Iterator;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import pd.d_2;
import rx.Functions;

/**
 * A stream that passes each source value through the mapper and emits the elements of the
 * Iterable it returns, in order (a null result adds nothing; any other single result is emitted
 * as it is). The source is asked for prefetch values at a time. An exception from the mapper
 * cancels the source and ends the stream with that error.
 */
public final class r extends d_2 {
    public final d_2 source;
    public final Object mapper;
    public final int prefetch;

    public r(d_2 source, Object mapper, int prefetch) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        if (prefetch <= 0) {
            throw new IllegalArgumentException("prefetch > 0 required but it was " + prefetch);
        }
        this.source = source;
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public void f(Subscriber<? super Object> subscriber) {
        source.subscribe(new FlattenSubscriber(subscriber, mapper, prefetch));
    }

    static final class FlattenSubscriber implements Subscriber<Object>, Subscription {
        final Subscriber<? super Object> downstream;
        final Object mapper;
        final int prefetch;
        final ArrayDeque<Object> queue = new ArrayDeque<Object>();
        Subscription upstream;
        long requested;
        int consumedSinceRequest;
        boolean done;
        boolean cancelled;
        boolean finished;
        Throwable error;
        boolean draining;

        FlattenSubscriber(Subscriber<? super Object> downstream, Object mapper, int prefetch) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.prefetch = prefetch;
        }

        @Override
        public void onSubscribe(Subscription s) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(prefetch);
        }

        @Override
        public void onNext(Object value) {
            Object mapped;
            try {
                mapped = Functions.apply(mapper, value);
            } catch (Throwable e) {
                upstream.cancel();
                onError(e);
                return;
            }
            synchronized (this) {
                if (done) {
                    return;
                }
                if (mapped instanceof Iterable) {
                    Iterator<?> it = ((Iterable<?>) mapped).iterator();
                    while (it.hasNext()) {
                        queue.add(it.next());
                    }
                } else if (mapped != null) {
                    queue.add(mapped);
                }
                consumedSinceRequest++;
            }
            drain();
        }

        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                error = e;
            }
            drain();
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
            }
            drain();
        }

        @Override
        public void request(long n) {
            if (n <= 0) {
                cancel();
                downstream.onError(new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n));
                return;
            }
            synchronized (this) {
                requested = requested + n < 0 ? Long.MAX_VALUE : requested + n;
            }
            drain();
        }

        @Override
        public void cancel() {
            synchronized (this) {
                cancelled = true;
                queue.clear();
            }
            upstream.cancel();
        }

        /** Emits queued elements while there is demand; asks the source for more once the queue is empty. */
        void drain() {
            synchronized (this) {
                if (draining) {
                    return;
                }
                draining = true;
            }
            while (true) {
                Object next = null;
                boolean complete = false;
                Throwable failure = null;
                boolean askMore = false;
                synchronized (this) {
                    if (cancelled || finished) {
                        draining = false;
                        return;
                    }
                    if (error != null) {
                        failure = error;
                        queue.clear();
                        finished = true;
                    } else if (!queue.isEmpty() && requested > 0) {
                        next = queue.poll();
                        if (requested != Long.MAX_VALUE) {
                            requested--;
                        }
                    } else if (queue.isEmpty() && done) {
                        complete = true;
                        finished = true;
                    } else if (queue.isEmpty() && consumedSinceRequest >= prefetch) {
                        consumedSinceRequest = 0;
                        askMore = true;
                    } else {
                        draining = false;
                        return;
                    }
                }
                if (failure != null) {
                    downstream.onError(failure);
                } else if (complete) {
                    downstream.onComplete();
                } else if (askMore) {
                    upstream.request(prefetch);
                } else {
                    downstream.onNext(next);
                }
            }
        }
    }
}
