package listeners;

/**
 * Told when a step it waits on has finished successfully.
 */
public interface SuccessListener {
    void onSuccess();
}
