package app.callhistory;

import app.calllog.CallLogSource;

/**
 * The call-log repository: reads and writes the call log through its {@link CallLogSource}.
 */
public final class Builder {
    public final CallLogSource callLogSource;

    public Builder(CallLogSource callLogSource) {
        if (callLogSource == null) {
            throw new NullPointerException("callLogSource");
        }
        this.callLogSource = callLogSource;
    }

    public CallLogSource getCallLogSource() {
        return callLogSource;
    }
}
