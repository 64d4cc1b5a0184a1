package rxschedulers;

import rx.Scheduler;

/**
 * The background scheduler for blocking work such as database and network access.
 */
public final class BackgroundSchedulers {
    public static final Scheduler IO = new Scheduler(io.reactivex.schedulers.Schedulers.io());

    private BackgroundSchedulers() {
    }
}
