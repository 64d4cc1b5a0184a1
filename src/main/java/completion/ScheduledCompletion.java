/*
 * Wraps a source completion with a Link that is both the downstream's disposable and the source's
 * observer, so one dispose flag governs both directions. Kind values other than 0 and 1 subscribe
 * directly and deliver the outcome on the source's thread.
 */
package completion;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import app.reactive.TaskScheduler;
import reactive.Completion;

/**
 * Moves a completion onto a scheduler. Kind 0 delivers the outcome on the scheduler; kind 1
 * subscribes to the source on the scheduler.
 */
public final class ScheduledCompletion extends Completion {
    public final Completion source;
    public final TaskScheduler scheduler;
    public final int kind;

    public ScheduledCompletion(Completion source, TaskScheduler scheduler, int kind) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(final CompletableObserver observer) {
        final Link link = new Link(observer);
        // The downstream gets the Link before any subscription, so it can dispose even while a
        // scheduled subscribe is still pending.
        observer.onSubscribe(link);
        if (kind == 1) {
            // The scheduler's return value is kept so dispose can reach it later.
            link.task.set(scheduler.b(new Runnable() {
                @Override
                public void run() {
                    source.subscribe(link);
                }
            }));
        } else {
            source.subscribe(link);
        }
    }

    final class Link implements CompletableObserver, Disposable {
        final CompletableObserver downstream;
        final AtomicReference<Object> task = new AtomicReference<>();
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        /**
         * volatile because it is written by the disposing thread and read on source and scheduler
         * threads.
         */
        volatile boolean disposed;

        Link(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream.set(d);
            // If dispose ran before the source subscribed, it found no upstream to release, so the
            // late upstream is disposed here at once.
            if (disposed) {
                d.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (kind == 0) {
                scheduler.b(new Runnable() {
                    @Override
                    public void run() {
                        // disposed is checked again on the scheduler thread, so a dispose between
                        // the source finishing and this task running suppresses the outcome.
                        if (!disposed) {
                            downstream.onComplete();
                        }
                    }
                });
            } else if (!disposed) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(final Throwable e) {
            if (kind == 0) {
                scheduler.b(new Runnable() {
                    @Override
                    public void run() {
                        if (!disposed) {
                            downstream.onError(e);
                        }
                    }
                });
            } else if (!disposed) {
                downstream.onError(e);
            }
        }

        @Override
        public void dispose() {
            // The flag is set first so outcomes and late onSubscribe calls racing with dispose see
            // it.
            disposed = true;
            Disposable d = upstream.get();
            if (d != null) {
                d.dispose();
            }
            Object t = task.get();
            if (t instanceof app.disposable.b_2) {
                ((app.disposable.b_2) t).e();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
