package stream;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;

import org.reactivestreams.Subscriber;

/**
 * A published stream: every subscriber shares one run of the source, which starts only when
 * connect() is called. Values are buffered up to bufferSize for slow subscribers.
 */
public final class ConnectSource extends Flow {
    public final ReferenceSource subscribeSide;
    public final Flow source;
    public final AtomicReference<Object> reference;
    public final int bufferSize;
    private final ConnectableFlowable<Object> published;

    public ConnectSource(ReferenceSource subscribeSide, Flow source, AtomicReference reference, int bufferSize) {
        this.subscribeSide = subscribeSide;
        this.source = source;
        this.reference = reference;
        this.bufferSize = bufferSize;
        this.published = source.toFlowable().publish(bufferSize);
        this.reference.set(published);
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> s) {
        subscribeSide.subscribe(s);
    }

    /** Starts the source; returns the handle that stops it. */
    public Disposable connect() {
        return published.connect();
    }
}
