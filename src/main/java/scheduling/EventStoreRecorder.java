package scheduling;

/**
 * What schedules uploads after the event store has recorded an event.
 */
public interface EventStoreRecorder {
}
