package rx;

import operators.ObservedSingle;

import pd.o_2;

/**
 * A source of one value (or an error) that starts when an observer subscribes; subscribeOn
 * moves the subscription onto the scheduler.
 */
public interface Subscribable {
    void subscribe(Object observer);

    ObservedSingle subscribeOn(o_2 scheduler);
}
