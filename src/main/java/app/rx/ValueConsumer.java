package app.rx;

/**
 * Receives each value a source emits.
 */
public interface ValueConsumer extends td.b_2 {
    @Override
    void accept(Object value);
}
