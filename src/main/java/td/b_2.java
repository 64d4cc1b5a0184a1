package td;

/**
 * Receives one value: a success value, or the error that ended a source.
 */
public interface b_2 {
    void accept(Object value);
}
