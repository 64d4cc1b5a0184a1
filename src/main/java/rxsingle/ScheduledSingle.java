package rxsingle;

import io.reactivex.SingleObserver;

import rx.Scheduler;
import rx.Single;

/**
 * A single moved to a scheduler. kind 0 delivers the source's result on the scheduler
 * (observeOn); any other kind subscribes to the source on the scheduler (subscribeOn).
 */
public final class ScheduledSingle extends Single {
    public final io.reactivex.Single<?> source;
    public final Scheduler scheduler;
    public final int kind;

    public ScheduledSingle(io.reactivex.Single<?> source, Scheduler scheduler, int kind) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler");
        }
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        io.reactivex.Single<Object> typed = (io.reactivex.Single<Object>) this.source;
        if (kind == 0) {
            typed.observeOn(scheduler.delegate).subscribe(observer);
        } else {
            typed.subscribeOn(scheduler.delegate).subscribe(observer);
        }
    }
}
