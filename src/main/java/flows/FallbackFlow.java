/*
 * Subscribes a Relay to the source, using subscribe for a MaybeResult and b otherwise. The Relay
 * passes values and errors through unchanged and turns an empty completion into defaultValue, so
 * each signal from the source reaches the observer as a value or an error.
 */
package flows;

import app.disposable.b_2;

import pd.i_2;
import pd.p_2;
import pd.r;

import reactive.MaybeResult;

/**
 * Single that gives the value of source (a MaybeResult or a p_2), or defaultValue when source
 * completes without one.
 */
public final class FallbackFlow extends p_2 {
    public final Object source;
    public final Object defaultValue;

    public FallbackFlow(Object source, Object defaultValue) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        // Checking defaultValue here means the empty case never hands null to the observer.
        if (defaultValue == null) {
            throw new NullPointerException("defaultValue is null");
        }
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void c(final r observer) {
        Relay relay = new Relay(observer, defaultValue);
        // Any source that is not a MaybeResult is cast to p_2; a source of any other type fails
        // with ClassCastException.
        if (source instanceof MaybeResult) {
            ((MaybeResult) source).subscribe(relay);
        } else {
            ((p_2) source).b(relay);
        }
    }

    private static final class Relay implements r, i_2 {
        private final r downstream;
        private final Object defaultValue;

        Relay(r downstream, Object defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void b(b_2 disposable) {
            downstream.b(disposable);
        }

        @Override
        public void d(Object value) {
            downstream.d(value);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        /**
         * The i_2 error callback goes to the same onError as the r one.
         */
        @Override
        public void c(Throwable error) {
            downstream.onError(error);
        }

        /**
         * The source completed without a value, so the default is sent as the value.
         */
        @Override
        public void b() {
            downstream.d(defaultValue);
        }
    }
}
