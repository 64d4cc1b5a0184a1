/*
 * Supplies the full name and fpr key for the trace sampling rate. getRemoteName is inherited from
 * RemoteConfigParam.
 */
package perf.config;

import params.RemoteConfigParam;

public final class TraceSamplingRateConfig extends RemoteConfigParam {
    public static TraceSamplingRateConfig instance;

    protected TraceSamplingRateConfig() {
        super(0);
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public final String getFprName() {
        return "fpr_vc_trace_sampling_rate";
    }
}
