package reactive;

import streams.EventCallback;

/**
 * Body of a source that loads records and reports each to the callback, then completes or fails.
 */
public interface CallbackSource {
    void loadDeviceRecords(EventCallback callback);
}
