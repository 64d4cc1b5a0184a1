package rx;

import rxsingle.ScheduledSingle;

/**
 * A source of exactly one value or an error.
 */
public abstract class Single extends io.reactivex.Single<Object> {
    /** Subscribes to this single on the given scheduler. */
    public ScheduledSingle subscribeOn(Scheduler scheduler) {
        return new ScheduledSingle(this, scheduler, 1);
    }

    /** Delivers this single's result on the given scheduler. */
    public ScheduledSingle observeOn(Scheduler scheduler) {
        return new ScheduledSingle(this, scheduler, 0);
    }
}
