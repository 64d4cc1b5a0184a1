package sources;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import stream.Flow;

/**
 * A source and a mapper that turns each of its values into a source of its own; the inner
 * sources run one after another and their values are passed on in that order.
 */
public final class SourcePair extends Flow {
    public final Object source;
    public final Object mapper;

    public SourcePair(Object source, Object mapper) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Subscriber<? super Object> s) {
        final Function<Object, Object> map = (Function<Object, Object>) mapper;
        Flowable.fromPublisher((Publisher<Object>) source).concatMap(new Function<Object, Publisher<Object>>() {
            @Override
            public Publisher<Object> apply(Object value) throws Exception {
                Object inner = map.apply(value);
                if (inner instanceof Publisher) {
                    return (Publisher<Object>) inner;
                }
                return inner == null ? Flowable.empty() : Flowable.just(inner);
            }
        }, 2).subscribe(s);
    }
}
