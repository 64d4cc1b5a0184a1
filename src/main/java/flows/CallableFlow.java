/*
 * Turns a callback-based load into the pull-style drain: items go into the sink as
 * loadDeviceRecords reports them. A failure from the sink or from the source is kept and rethrown
 * after loadDeviceRecords returns.
 */
package flows;

import reactive.CallbackSource;
import reactive.ItemFlow;

import streams.EventCallback;

/**
 * Stream of the records a CallbackSource loads; its error ends the stream with that error.
 */
public final class CallableFlow extends ItemFlow {
    public final CallbackSource source;

    public CallableFlow(CallbackSource source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.source = source;
    }

    @Override
    public void drain(final Sink sink) throws Exception {
        // A one-slot array lets the anonymous callback record the first failure; once it is set,
        // later items and errors are ignored.
        final Exception[] failure = {null};
        source.loadDeviceRecords(new EventCallback() {
            @Override
            public void onNext(Object item) {
                if (failure[0] != null) {
                    return;
                }
                try {
                    sink.accept(item);
                } catch (Exception e) {
                    failure[0] = e;
                }
            }

            @Override
            public void onError(Throwable error) {
                if (failure[0] == null) {
                    // Throwables that are not Exceptions are wrapped so that drain can rethrow
                    // them under its throws Exception signature.
                    failure[0] = error instanceof Exception ? (Exception) error : new RuntimeException(error);
                }
            }

            @Override
            public void onComplete() {
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }
}
