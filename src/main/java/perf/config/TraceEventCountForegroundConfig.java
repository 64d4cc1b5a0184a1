/*
 * Supplies the full name and fpr key for the foreground trace event count. getRemoteName is not
 * overridden, so the RemoteConfigParam implementation applies.
 */
package perf.config;

import params.RemoteConfigParam;

public final class TraceEventCountForegroundConfig extends RemoteConfigParam {
    public static TraceEventCountForegroundConfig instance;

    protected TraceEventCountForegroundConfig() {
        super(0);
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }

    @Override
    public final String getFprName() {
        return "fpr_rl_trace_event_count_fg";
    }
}
