/*
 * A stateless stream, shared through its one INSTANCE, that hands each subscriber an empty
 * subscription and completes it at once, emitting no items.
 */
package sources;

import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Subscriber;

import stream.Flow;

/**
 * A stream that completes at once without values.
 */
public final class EmptySubscribable extends Flow {
    public static final EmptySubscribable INSTANCE = new EmptySubscribable();

    private EmptySubscribable() {
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        EmptySubscription.complete(subscriber);
    }
}
