package app.feedback;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

import functions.Function1;

import lambdas.Lambda;

/**
 * Adds each log value to the request and counts it; returns true so the value passes a filter.
 */
public final class UsageLogAppender extends Lambda implements Function1 {
    public final UsageLogRequest request;

    public UsageLogAppender(UsageLogRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object value) {
        UsageLogRequest.LogValue logValue = (UsageLogRequest.LogValue) value;
        if (logValue == null) {
            throw new NullPointerException("logValue");
        }
        request.logValueList.add(logValue);
        request.numberOfCalls = request.logValueList.size();
        return Boolean.TRUE;
    }
}
