package app.init;

/**
 * Asks the store to apply a transform. The store field is the deferred result the sender waits on;
 * it is completed with the new value or with the failure.
 */
public final class UpdateMessage extends ActorMessage {
    public final Object transform;
    public final Object store;
    public final StoreState lastState;
    public final Object callerContext;

    public UpdateMessage(Object transform, Object store, StoreState lastState, Object callerContext) {
        this.transform = transform;
        this.store = store;
        this.lastState = lastState;
        this.callerContext = callerContext;
    }

    @Override
    public StoreState getLastState() {
        return lastState;
    }
}
