package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import app.rx.ValueMapper;

import source.Source;

/**
 * Runs each value of upstream through mapper. When the mapper returns a source, that source's
 * values are emitted in turn before the next upstream value is mapped; any other result is
 * emitted as it is.
 */
public final class ComposedSource extends Source {
    public final Source upstream;
    public final ValueMapper mapper;
    public final int kind;

    public ComposedSource(Source upstream, ValueMapper mapper, int kind) {
        if (upstream == null) {
            throw new NullPointerException("upstream is null");
        }
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        this.upstream = upstream;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(upstream).concatMap(value -> {
            Object result = mapper.apply(value);
            if (result instanceof ObservableSource) {
                return Observable.wrap((ObservableSource<Object>) result);
            }
            return Observable.just(result);
        }).subscribe(observer);
    }
}
