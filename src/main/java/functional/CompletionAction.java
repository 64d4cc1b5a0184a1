package functional;

/** Run once when a stream completes. */
public interface CompletionAction {
    void run();
}
