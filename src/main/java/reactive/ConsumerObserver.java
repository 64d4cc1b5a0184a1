package reactive;

import subscriber.MaybeCallbacks;

/**
 * Observes an AsyncValue with three callbacks: the value to onSuccess, an error to onError, the
 * end without a value to onComplete. Disposing cancels the subscription.
 */
public final class ConsumerObserver extends MaybeCallbacks {
    public ConsumerObserver(Object onSuccess, Object onError, Object onComplete) {
        super(onSuccess, onError, onComplete);
    }
}
