/*
 * Supplies the three lookup keys for the background session memory capture frequency in
 * milliseconds: the full name, the remote config key and the fpr key. A static field holds a
 * shared instance.
 */
package perf.config;

import params.RemoteConfigParam;

public final class MemoryCaptureBackgroundConfig extends RemoteConfigParam {
    public static MemoryCaptureBackgroundConfig instance;

    protected MemoryCaptureBackgroundConfig() {
        super(0);
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteName() {
        return "sessions_memory_capture_frequency_bg_ms";
    }

    @Override
    public final String getFprName() {
        return "fpr_session_gauge_memory_capture_frequency_bg_ms";
    }
}
