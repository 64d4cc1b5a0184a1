package loaders;

import app.async.JobCallback;

/**
 * Receives a load's result: on the main thread through notifyMainThread, elsewhere through
 * notifyBackground.
 */
public interface ResultListener extends JobCallback {
    void notifyMainThread(Object result);

    void notifyBackground(Object result);
}
