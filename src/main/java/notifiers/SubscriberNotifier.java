package notifiers;

import realtime.RolloutsState;

import scheduling.Subscriber;

/**
 * Hands an encoded rollouts state to one subscriber, on whatever executor runs it.
 */
public final class SubscriberNotifier implements Runnable {
    public final Subscriber subscriber;
    public final Object state;
    public final int kind;

    public SubscriberNotifier(Subscriber subscriber, Object state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.c((RolloutsState) state);
    }
}
