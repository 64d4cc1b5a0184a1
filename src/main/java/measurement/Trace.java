package measurement;

/**
 * A timed section of work; stop() ends it.
 */
public interface Trace {
    void stop();
}
