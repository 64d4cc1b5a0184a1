/*
 * Hands each subscriber a disposable that does nothing, then ends it at once with no value.
 */
package reactive;

import app.disposable.b_2;

import async.AsyncSource;

import pd.r;

/** A source that ends at once without a value. */
public final class EmptySource extends AsyncSource {
    public static final EmptySource INSTANCE = new EmptySource();

    private EmptySource() {
    }

    @Override
    protected void subscribeActual(r observer) {
        // The disposable comes before the end signal, in the same order as other sources.
        observer.b(new b_2() {
            @Override
            public void e() {
            }
        });
        complete(observer);
    }
}
