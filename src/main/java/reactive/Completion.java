package reactive;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import app.reactive.TaskScheduler;
import completion.ScheduledCompletion;

/**
 * Work that ends with completion or an error and emits no value.
 */
public abstract class Completion implements CompletableSource {
    @Override
    public final void subscribe(CompletableObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(CompletableObserver observer);

    /** This completion, subscribed to on the given scheduler. */
    public final Completion subscribeOn(TaskScheduler scheduler) {
        return new ScheduledCompletion(this, scheduler, 1);
    }
}
