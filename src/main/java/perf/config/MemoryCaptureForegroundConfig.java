/*
 * Supplies the three lookup keys for the foreground session memory capture frequency in
 * milliseconds: the full name, the remote config key and the fpr key. A static field holds a
 * shared instance.
 */
package perf.config;

import params.RemoteConfigParam;

public final class MemoryCaptureForegroundConfig extends RemoteConfigParam {
    public static MemoryCaptureForegroundConfig instance;

    protected MemoryCaptureForegroundConfig() {
        super(0);
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getRemoteName() {
        return "sessions_memory_capture_frequency_fg_ms";
    }

    @Override
    public final String getFprName() {
        return "fpr_session_gauge_memory_capture_frequency_fg_ms";
    }
}
