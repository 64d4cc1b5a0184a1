/*
 * Supplies the full name, remote config key and fpr key for the maximum session length in minutes.
 * A static field holds a shared instance.
 */
package perf.config;

import params.RemoteConfigParam;

public final class SessionMaxDurationConfig extends RemoteConfigParam {
    public static SessionMaxDurationConfig instance;

    protected SessionMaxDurationConfig() {
        super(0);
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override
    public final String getRemoteName() {
        return "sessions_max_length_minutes";
    }

    @Override
    public final String getFprName() {
        return "fpr_session_max_duration_min";
    }
}
