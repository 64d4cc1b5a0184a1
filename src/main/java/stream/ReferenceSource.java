package stream;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;

/**
 * The subscribe side of a published stream: subscribers join the connection held in the shared
 * reference, which ConnectSource fills when connected or first subscribed.
 */
public final class ReferenceSource extends Flow {
    public final AtomicReference<Object> reference;
    public final int bufferSize;

    public ReferenceSource(AtomicReference reference, int bufferSize) {
        this.reference = reference;
        this.bufferSize = bufferSize;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Subscriber<? super Object> s) {
        Object connection = reference.get();
        if (!(connection instanceof io.reactivex.flowables.ConnectableFlowable)) {
            throw new IllegalStateException("Not connected");
        }
        ((io.reactivex.flowables.ConnectableFlowable<Object>) connection).subscribe(s);
    }
}
