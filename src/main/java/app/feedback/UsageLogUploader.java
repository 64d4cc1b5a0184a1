package app.feedback;

import b7.v0_2;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

import app.init.CallbackLambda;

import calllog.CallLogRangeCoroutine;
import calllog.CallLogRangeFlowCoroutine;

import app.logging.r7_2;

import app.callhistory.Builder;

/**
 * variant 0 reads the call logs for the range as one result. Any other value streams the entries
 * and fills the request entry by entry.
 */
public final class UsageLogUploader extends ze.i_2 implements ye.l_2 {
    public final int variant;
    public final long endTime;
    public final SyncDependencies repository;
    public final long startTime;

    public UsageLogUploader(SyncDependencies syncDependencies, long j, long j2, int i) {
        super(1);
        this.variant = i;
        this.repository = syncDependencies;
        this.startTime = j;
        this.endTime = j2;
    }

    /**
     * The default branch runs each entry through CallLogQueryMapper variant 0. CallLogEntryMapper
     * then appends one log value per result to the request's list. Once the stream ends, it yields
     * the same request, now filled. startTime and endTime are passed on unchanged.
     */
    public final pd.p_2 collectCallLogs(UsageLogRequest usageLogRequest) {
        switch (this.variant) {
            case 0:
                v0_2.k("req", usageLogRequest);
                Builder builder = this.repository.database;
                long j = this.startTime;
                long j2 = this.endTime;
                builder.getClass();
                ce.a_2 maybe = r7_2.b(new CallLogRangeCoroutine(builder, j, j2, null));
                CallbackLambda callbackLambda = new CallbackLambda(6, usageLogRequest);
                FunctionAdapter functionAdapter = new FunctionAdapter(18, callbackLambda);
                return new ce.c_2(maybe, functionAdapter, 1);
            default:
                v0_2.k("req", usageLogRequest);
                Builder builder2 = this.repository.database;
                long j3 = this.startTime;
                long j4 = this.endTime;
                builder2.getClass();
                pd.d_2 flowable = pf.f_2.a(new CallLogRangeFlowCoroutine(builder2, j3, j4, null));
                CallLogQueryMapper callLogQueryMapper = new CallLogQueryMapper(this.repository, 0);
                zd.x_2 callLogs = flowable.c(new FunctionAdapter(19, callLogQueryMapper));
                CallLogEntryMapper callLogEntryMapper = new CallLogEntryMapper(usageLogRequest, this.repository);
                FunctionAdapter functionAdapter3 = new FunctionAdapter(20, callLogEntryMapper);
                zd.r appended = new zd.r(callLogs, functionAdapter3, 1);
                return new yd.b_2(2, appended).d(usageLogRequest);
        }
    }

    /**
     * Both branches are the same; the real split on variant happens in collectCallLogs.
     */
    @Override
    public final Object k(Object obj) {
        switch (this.variant) {
            case 0:
                return collectCallLogs((UsageLogRequest) obj);
            default:
                return collectCallLogs((UsageLogRequest) obj);
        }
    }
}
