package startup;

import app.startup.StartupTask;

/**
 * A startup step that decides itself when to go on. By default a failure also goes on, the step
 * has no request code and is never reported as already done.
 */
public interface StartupStep extends StartupTask {
    /** Whether startup must stop when this step fails. */
    boolean isRequired();

    /** Order among steps; lower runs first. */
    int getPriority();

    /** Hands control back to the host so the next step runs. */
    void proceed();

    @Override
    default int getRequestCode() {
        return 0;
    }

    @Override
    default boolean isDone() {
        return false;
    }

    @Override
    default void onFailure() {
        proceed();
    }
}
