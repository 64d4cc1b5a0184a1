package stream;

import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * A stream made from a task. A FlowableOnSubscribe task emits through an emitter (buffered), and
 * so do a CallbackSource task through its callback and a pd.f_2 task through the emitter it is
 * given; a Callable task emits its one result; a Publisher task is subscribed to as it is.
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
        } else if (task instanceof reactive.CallbackSource) {
            source = Flowable.create(new FlowableOnSubscribe<Object>() {
                @Override
                public void subscribe(io.reactivex.FlowableEmitter<Object> emitter) {
                    ((reactive.CallbackSource) task).loadDeviceRecords(new EmitterCallback(emitter));
                }
            }, BackpressureStrategy.BUFFER);
        } else if (task instanceof pd.f_2) {
            source = Flowable.create(new FlowableOnSubscribe<Object>() {
                @Override
                public void subscribe(io.reactivex.FlowableEmitter<Object> emitter) {
                    ((pd.f_2) task).f(new EmitterCallback(emitter));
                }
            }, BackpressureStrategy.BUFFER);
        } else if (task instanceof Callable) {
            source = Flowable.fromCallable((Callable<Object>) task);
        } else if (task instanceof Publisher) {
            source = Flowable.fromPublisher((Publisher<Object>) task);
        } else {
            source = Flowable.error(new IllegalArgumentException("Cannot produce values from " + task.getClass().getName()));
        }
        source.subscribe(s);
    }

    /**
     * The emitter as a CallbackSource or pd.f_2 task reports to it, under each of its names: a
     * value (onNext or c, or a batch through flush and c), the error, or the end (onComplete or a).
     */
    static final class EmitterCallback implements streams.EventCallback, reactive.Batcher, pd.e_2, zd.b_2 {
        final io.reactivex.FlowableEmitter<Object> emitter;

        EmitterCallback(io.reactivex.FlowableEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(Object item) {
            emitter.onNext(item);
        }

        @Override
        public void flush(java.util.List batch) {
            emitter.onNext(batch);
        }

        @Override
        public void c(java.util.List batch) {
            emitter.onNext(batch);
        }

        @Override
        public void c(Object value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void a() {
            emitter.onComplete();
        }
    }
}
