package pd;

import app.disposable.b_2;

/**
 * Receives the outcome of a single-value source (p_2): first b with the subscription's
 * disposable, then exactly one of d (the value) or onError.
 */
public interface r {
    /** Called first, with the disposable that cancels the subscription. */
    void b(b_2 disposable);

    /** The one value. */
    void d(Object value);

    /** The failure, instead of a value. */
    void onError(Throwable error);
}
