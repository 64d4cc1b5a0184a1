package pd;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's completable: an RxJava 3 Completable with the short names its callers use. c(scheduler)
 * subscribes to it on one of the app's schedulers, a(observer) subscribes the observer.
 */
public abstract class Completable extends io.reactivex.rxjava3.core.Completable {
    /** This completable, subscribed to on the scheduler. */
    public final Completable c(o_2 scheduler) {
        final io.reactivex.rxjava3.core.Completable moved = subscribeOn(Schedulers.from(scheduler::b));
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                moved.subscribe(observer);
            }
        };
    }

    /** Subscribes the observer. */
    public final void a(CompletableObserver observer) {
        subscribe(observer);
    }
}
