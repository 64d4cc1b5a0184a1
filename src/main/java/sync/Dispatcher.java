package sync;

/** Runs critical sections of the event store one at a time, under the store's lock. */
public interface Dispatcher {
    /** Runs section while holding the lock and returns its result. */
    Object runCriticalSection(p3.b_2 section);
}
