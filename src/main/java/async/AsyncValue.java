package async;

import pd.o_2;

/**
 * A source that ends with one value, an error, or nothing. Observers are single observers
 * (pd.r: b with the disposable, then d with the value or onError); an observer that is also a
 * pd.i_2 is told with b() when the source ends without a value.
 */
public interface AsyncValue {
    void subscribe(Object observer);

    /** This source, subscribed to on the scheduler. */
    AsyncValue subscribeOn(o_2 scheduler);

    /** This source, with its outcome delivered on the scheduler. */
    AsyncValue observeOn(o_2 scheduler);

    /** This source, giving defaultValue when it ends without a value. */
    AsyncValue orElse(Object defaultValue);
}
