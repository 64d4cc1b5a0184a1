package pd;

import async.AsyncSource;

/**
 * A source that ends with one value, with nothing, or with an error (a "maybe"): an observer
 * gets the disposable, then d with the value, onError, or (when it listens for it, as a pd.i_2)
 * b for the empty end.
 */
public abstract class h_2 extends AsyncSource {
    /** This source, subscribed to on the scheduler. */
    public final h_2 g(final o_2 scheduler) {
        final h_2 source = this;
        return new h_2() {
            @Override
            protected void subscribeActual(r observer) {
                source.subscribeOn(scheduler).subscribe(observer);
            }
        };
    }

    /** Subscribes observer. */
    public final void d(r observer) {
        subscribe(observer);
    }
}
