package zd;

import org.reactivestreams.Subscriber;

import pd.d_2;

/**
 * A stream of the source's values passed through mapper, as zd.x_2 gives them (a single-value
 * source the mapper returns is subscribed to and its value passed on).
 */
public final class j_2 extends d_2 {
    public final d_2 source;
    public final Object mapper;

    public j_2(d_2 source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void f(Subscriber<? super Object> subscriber) {
        new x_2(source, mapper).f(subscriber);
    }
}
