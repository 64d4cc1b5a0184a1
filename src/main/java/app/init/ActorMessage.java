package app.init;

/** A message handled one at a time by a store's actor. */
public abstract class ActorMessage {
    /** The state the sender last saw, or null. */
    public abstract StoreState getLastState();
}
