/*
 * Wraps an ItemFlow so it can finish as a single: thenReturn builds a SingleResult that, on each
 * subscription, drains the source synchronously on the subscribing thread and then emits the fixed
 * value, or the error the drain threw.
 */
package completion;

import app.disposable.b_2;

import java.util.concurrent.atomic.AtomicBoolean;

import pd.r;

import reactive.ItemFlow;
import reactive.SingleResult;

/**
 * Runs a stream to its end for its side effects, ignoring the items.
 */
public final class FlowCompletion {
    public final int kind;
    public final ItemFlow source;

    public FlowCompletion(int kind, ItemFlow source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * A single that runs the stream on subscription and then gives value, or the stream's error.
     */
    public SingleResult thenReturn(final Object value) {
        // The value is checked up front, so a null fails when thenReturn is called rather than on
        // subscription.
        if (value == null) {
            throw new NullPointerException("completionValue is null");
        }
        return new SingleResult() {
            @Override
            public void c(r observer) {
                final AtomicBoolean disposed = new AtomicBoolean(false);
                observer.b(new b_2() {
                    @Override
                    public void e() {
                        disposed.set(true);
                    }
                });
                try {
                    source.drain(new ItemFlow.Sink() {
                        @Override
                        public void accept(Object item) {
                            if (disposed.get()) {
                                // Disposal is noticed only when the next item arrives; throwing
                                // from the sink is how the drain is cut short.
                                throw new java.util.concurrent.CancellationException("disposed");
                            }
                        }
                    });
                } catch (Throwable error) {
                    // After disposal the observer hears nothing, including the
                    // CancellationException thrown above.
                    if (!disposed.get()) {
                        observer.onError(error);
                    }
                    return;
                }
                if (!disposed.get()) {
                    observer.d(value);
                }
            }
        };
    }
}
