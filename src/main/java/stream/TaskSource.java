package stream;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Passes a source's values through a step. Kind 0: the step keeps only the values it accepts (a
 * Predicate). Kind 1: the step maps each value (a Function).
 */
public final class TaskSource extends Flow {
    public final Object source;
    public final Object step;
    public final int kind;

    public TaskSource(Object source, Object step, int kind) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (step == null) {
            throw new NullPointerException("step is null");
        }
        this.source = source;
        this.step = step;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Subscriber<? super Object> s) {
        Flowable<Object> upstream = Flowable.fromPublisher((Publisher<Object>) source);
        if (kind == 1) {
            upstream.map((Function<Object, Object>) step).subscribe(s);
        } else {
            upstream.filter((Predicate<Object>) step).subscribe(s);
        }
    }
}
