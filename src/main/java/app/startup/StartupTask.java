package app.startup;

/**
 * One startup step. start launches it, isDone reports its saved state, and onSuccess or onFailure
 * ends it.
 */
public interface StartupTask {
    int getRequestCode();

    boolean isDone();

    void onFailure();

    void onSuccess();

    void start();

    /** Whether the host passes over this step: by default, when its saved state says it is done. */
    default boolean shouldSkip() {
        return isDone();
    }
}
