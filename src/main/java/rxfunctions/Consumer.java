package rxfunctions;

/**
 * Receives a value, such as a result delivered to a subscriber.
 */
public interface Consumer {
    void accept(Object value);
}
