package sources;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import stream.Flow;

/**
 * A source and a mapper that turns each of its values into a source of its own; the inner
 * sources run one after another and their values are passed on in that order. The mapper may be
 * any function shape rx.Functions calls, and an inner source may also be a single.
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
        Flowable.fromPublisher((Publisher<Object>) source).concatMap(new Function<Object, Publisher<Object>>() {
            @Override
            public Publisher<Object> apply(Object value) throws Exception {
                Object inner = rx.Functions.apply(mapper, value);
                if (inner instanceof Publisher) {
                    return (Publisher<Object>) inner;
                }
                if (inner instanceof io.reactivex.SingleSource) {
                    return io.reactivex.Single.wrap((io.reactivex.SingleSource<Object>) inner).toFlowable();
                }
                return inner == null ? Flowable.empty() : Flowable.just(inner);
            }
        }, 2).subscribe(s);
    }
}
