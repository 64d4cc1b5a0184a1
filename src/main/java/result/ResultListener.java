package result;

/**
 * Receives a text result of a call.
 */
public interface ResultListener {
    void onResult(String result);
}
