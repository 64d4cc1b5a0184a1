package consumers;

/**
 * Takes the items of a stream one by one.
 */
public interface ItemConsumer {
    void accept(Object item);
}
