package error;

/**
 * Told of a failure by its message.
 */
public interface ErrorListener {
    void onError(String message);
}
