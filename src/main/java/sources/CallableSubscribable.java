package sources;

import java.util.concurrent.Callable;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;

import stream.Flow;

/**
 * A stream that calls the task on subscribe and emits what it returns (each element when it is
 * an Iterable), then completes; a failure of the call ends the stream with it. A task that is a
 * CallbackSource reports its items itself, as stream.Producer runs it.
 */
public final class CallableSubscribable extends Flow {
    public final Object task;

    public CallableSubscribable(Object task) {
        if (task == null) {
            throw new NullPointerException("supplier is null");
        }
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        if (task instanceof reactive.CallbackSource) {
            new stream.Producer(task).subscribe(subscriber);
            return;
        }
        final Callable<Object> callable = (Callable<Object>) task;
        Flowable.fromCallable(callable).flatMapIterable(new io.reactivex.functions.Function<Object, Iterable<Object>>() {
            @Override
            public Iterable<Object> apply(Object value) {
                if (value instanceof Iterable) {
                    return (Iterable<Object>) value;
                }
                return java.util.Collections.singletonList(value);
            }
        }).subscribe(subscriber);
    }
}
