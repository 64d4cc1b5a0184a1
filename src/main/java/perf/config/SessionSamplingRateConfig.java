/*
 * Supplies the full name, remote config key and fpr key for the session sampling percentage. A
 * static field holds a shared instance.
 */
package perf.config;

import params.RemoteConfigParam;

public final class SessionSamplingRateConfig extends RemoteConfigParam {
    public static SessionSamplingRateConfig instance;

    protected SessionSamplingRateConfig() {
        super(0);
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String getRemoteName() {
        return "sessions_sampling_percentage";
    }

    @Override
    public final String getFprName() {
        return "fpr_vc_session_sampling_rate";
    }
}
