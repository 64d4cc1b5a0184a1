package scheduling;

import interop.InteropHandle;

/**
 * Receives a deferred component once it is available, with the handle it was requested for.
 */
public interface Registration {
    void onAvailable(InteropHandle handle, Object component);
}
