package result;

/**
 * Receives what a launched activity handed back (an ActivityResult).
 */
public interface ResultCallback {
    void onResult(Object result);
}
