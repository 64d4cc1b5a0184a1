package stream;

import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * A stream made from a task. A FlowableOnSubscribe task emits through an emitter (buffered); a
 * Callable task emits its one result; a Publisher task is subscribed to as it is.
 */
public final class Producer extends Flow {
    public final Object task;

    public Producer(Object task) {
        if (task == null) {
            throw new NullPointerException("source is null");
        }
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Subscriber<? super Object> s) {
        Flowable<Object> source;
        if (task instanceof FlowableOnSubscribe) {
            source = Flowable.create((FlowableOnSubscribe<Object>) task, BackpressureStrategy.BUFFER);
        } else if (task instanceof Callable) {
            source = Flowable.fromCallable((Callable<Object>) task);
        } else if (task instanceof Publisher) {
            source = Flowable.fromPublisher((Publisher<Object>) task);
        } else {
            source = Flowable.error(new IllegalArgumentException("Cannot produce values from " + task.getClass().getName()));
        }
        source.subscribe(s);
    }
}
