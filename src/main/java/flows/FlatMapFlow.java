/*
 * Drains the source with a sink that maps each item to an inner single-value source, subscribes an
 * Outcome to it, and blocks on the Outcome's latch until that source signals. Any value is pushed
 * to the downstream sink before the next item is taken, so the output keeps source order. An error
 * from the mapper, the inner source or the downstream sink ends the drain by throwing.
 */
package flows;

import app.disposable.b_2;
import app.rx.ValueMapper;

import java.util.concurrent.CountDownLatch;

import pd.i_2;
import pd.p_2;
import pd.r;

import reactive.ItemFlow;
import reactive.MaybeResult;

/**
 * Maps each item to a single-value source (p_2 or MaybeResult), waits for it and passes on its
 * value; a source that completes empty passes nothing on. The first error ends the stream.
 * Sources are waited for one after the other, so at most maxConcurrency (at least 1) run at once.
 */
public final class FlatMapFlow extends ItemFlow {
    public final ItemFlow source;
    public final ValueMapper mapper;
    public final int maxConcurrency;
    public final int kind;

    public FlatMapFlow(ItemFlow source, ValueMapper mapper, int maxConcurrency, int kind) {
        // Zero and negative values are refused up front; for example, 0 throws a message ending in
        // "was 0".
        if (maxConcurrency <= 0) {
            throw new IllegalArgumentException("maxConcurrency > 0 required but it was " + maxConcurrency);
        }
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.kind = kind;
    }

    @Override
    public void drain(final Sink sink) throws Exception {
        source.drain(new Sink() {
            @Override
            public void accept(Object item) throws Exception {
                Object inner = mapper.apply(item);
                if (inner == null) {
                    throw new NullPointerException("The mapper returned a null source");
                }
                Outcome outcome = new Outcome();
                if (inner instanceof MaybeResult) {
                    ((MaybeResult) inner).subscribe(outcome);
                } else {
                    ((p_2) inner).b(outcome);
                }
                // Blocks the draining thread until the inner source sends a value, an error or an
                // empty completion; a source that never signals keeps the thread waiting.
                outcome.latch.await();
                if (outcome.error != null) {
                    // Throwables that are not Exceptions are wrapped to fit drain's throws
                    // Exception; the throw ends the whole drain.
                    throw outcome.error instanceof Exception ? (Exception) outcome.error : new RuntimeException(outcome.error);
                }
                // hasValue, not value != null, tells a value apart from an empty completion.
                if (outcome.hasValue) {
                    sink.accept(outcome.value);
                }
            }
        });
    }

    private static final class Outcome implements r, i_2 {
        /**
         * The count of 1 means whichever of d, onError or b comes first releases the waiting
         * accept; the fields are written before countDown, and the latch makes them visible after
         * await returns.
         */
        final CountDownLatch latch = new CountDownLatch(1);
        Object value;
        boolean hasValue;
        Throwable error;

        /**
         * The disposable is ignored, so the inner source is not cancelled from here.
         */
        @Override
        public void b(b_2 disposable) {
        }

        @Override
        public void d(Object value) {
            this.value = value;
            this.hasValue = true;
            latch.countDown();
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            latch.countDown();
        }

        @Override
        public void c(Throwable error) {
            onError(error);
        }

        @Override
        public void b() {
            latch.countDown();
        }
    }
}
