package app.feedback;

import b7.v0_2;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

/**
 * Appends each log value to the request's shared list and returns the result of that add.
 */
public final class LogValueAppender extends ze.i_2 implements ye.l_2 {
    public final UsageLogRequest request;

    public LogValueAppender(UsageLogRequest usageLogRequest) {
        super(1);
        this.request = usageLogRequest;
    }

    @Override
    public final Object k(Object obj) {
        UsageLogRequest.LogValue logValue = (UsageLogRequest.LogValue) obj;
        v0_2.k("logValue", logValue);
        return Boolean.valueOf(request.logValueList.add(logValue));
    }
}
