package eventstore;

/**
 * What the event store hands to the upload scheduler: the store itself.
 */
public interface SchedulerConfig {
}
