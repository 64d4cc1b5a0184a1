package app.events;

/**
 * Stores events for upload. Implementations persist them and ask the scheduler to send them.
 */
public interface EventStoreContract {
}
