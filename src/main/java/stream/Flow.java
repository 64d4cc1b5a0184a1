package stream;

import java.util.concurrent.Executor;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import reactive.Subscribable;

/**
 * A stream of values with Rx Flowable behaviour (a reactive-streams Publisher). subscribeOn and
 * observeOn take the app's schedulers or Rx schedulers; subscribe(Object) takes a
 * reactive-streams Subscriber.
 */
public abstract class Flow implements Publisher<Object>, Subscribable {

    protected abstract void subscribeActual(Subscriber<? super Object> subscriber);

    @Override
    public final void subscribe(Subscriber<? super Object> subscriber) {
        if (subscriber == null) {
            throw new NullPointerException("subscriber is null");
        }
        subscribeActual(subscriber);
    }

    /** Subscribes the observer, which must be an org.reactivestreams.Subscriber. */
    @Override
    @SuppressWarnings("unchecked")
    public final void subscribe(Object observer) {
        if (observer == null) {
            throw new NullPointerException("subscriber is null");
        }
        subscribe((Subscriber<? super Object>) observer);
    }

    /** This stream as an Rx Flowable. */
    public final Flowable<Object> toFlowable() {
        return Flowable.fromPublisher(this);
    }

    /** This stream, subscribed to on the scheduler. */
    public final Flow subscribeOn(pd.o_2 scheduler) {
        return subscribeOn(toRx(scheduler));
    }

    public final Flow subscribeOn(Scheduler scheduler) {
        return wrap(toFlowable().subscribeOn(scheduler));
    }

    /** This stream, with every signal delivered on the scheduler, in order. */
    public final Flow observeOn(pd.o_2 scheduler) {
        return observeOn(toRx(scheduler));
    }

    public final Flow observeOn(Scheduler scheduler) {
        return wrap(toFlowable().observeOn(scheduler, false, Subscribable.bufferSize));
    }

    /** The app's scheduler as an Rx scheduler. */
    public static Scheduler toRx(final pd.o_2 scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return Schedulers.from(new Executor() {
            @Override
            public void execute(Runnable command) {
                scheduler.b(command);
            }
        });
    }

    /** Any publisher as a Flow. */
    public static Flow wrap(final Publisher<?> source) {
        if (source instanceof Flow) {
            return (Flow) source;
        }
        return new Flow() {
            @Override
            @SuppressWarnings("unchecked")
            protected void subscribeActual(Subscriber<? super Object> s) {
                ((Publisher<Object>) source).subscribe(s);
            }
        };
    }
}
