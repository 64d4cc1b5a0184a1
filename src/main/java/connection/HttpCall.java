package connection;

/**
 * An HTTP call in flight, as reported to its callback.
 */
public interface HttpCall {
}
