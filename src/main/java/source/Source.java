package source;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * A source of values for observers, in the manner of an Rx Observable: subscribe hands the
 * observer to subscribeActual.
 */
public abstract class Source implements ObservableSource<Object> {

    protected abstract void subscribeActual(Observer<? super Object> observer);

    @Override
    public final void subscribe(Observer<? super Object> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    /** This source with every signal delivered on scheduler. */
    public final Source observeOn(final Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        final Source upstream = this;
        return new Source() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                Observable.wrap(upstream).observeOn(scheduler).subscribe(observer);
            }
        };
    }
}
