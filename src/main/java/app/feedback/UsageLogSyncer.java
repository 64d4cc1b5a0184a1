package app.feedback;

import b7.v0_2;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

import app.blocking.LoadDenyListJob;
import app.blocking.LoadUnwantedListJob;

import app.holder.AppHolder;

import calllog.CallLogCoroutine;

import app.logging.r7_2;

import app.callhistory.Builder;

/**
 * variant 0 collects the deny list and 1 the unwanted list, both for since. Any other value reads
 * the call logs for since and ignores its argument.
 */
public final class UsageLogSyncer extends ze.i_2 implements ye.l_2 {
    public final int variant;
    public final SyncDependencies repository;
    public final long since;

    public UsageLogSyncer(SyncDependencies syncDependencies, long j, int i) {
        super(1);
        this.variant = i;
        this.repository = syncDependencies;
        this.since = j;
    }

    /**
     * Every loaded entry is appended to the request's list. Afterwards the same request is
     * yielded, so the next step receives it filled.
     */
    public final pd.p_2 collectListEntries(UsageLogRequest usageLogRequest) {
        switch (this.variant) {
            case 0:
                v0_2.k("req", usageLogRequest);
                AppHolder appHolder = this.repository.clock;
                long j = this.since;
                appHolder.getClass();
                pd.d_2 denyList = pf.f_2.a(new LoadDenyListJob(appHolder, j, null));
                DenialListEntryMapper denialListEntryMapper = new DenialListEntryMapper(usageLogRequest, this.repository);
                FunctionAdapter functionAdapter = new FunctionAdapter(23, denialListEntryMapper);
                zd.r denyEntries = new zd.r(denyList, functionAdapter, 1);
                return new yd.b_2(2, denyEntries).d(usageLogRequest);
            default:
                v0_2.k("req", usageLogRequest);
                AppHolder appHolder2 = this.repository.clock;
                long j2 = this.since;
                appHolder2.getClass();
                pd.d_2 unwantedList = pf.f_2.a(new LoadUnwantedListJob(appHolder2, j2, null));
                UsageLogEntryBuilder usageLogEntryBuilder = new UsageLogEntryBuilder(usageLogRequest, this.repository);
                FunctionAdapter functionAdapter2 = new FunctionAdapter(26, usageLogEntryBuilder);
                zd.r unwantedEntries = new zd.r(unwantedList, functionAdapter2, 1);
                return new yd.b_2(2, unwantedEntries).d(usageLogRequest);
        }
    }

    /**
     * Variants 0 and 1 share collectListEntries, which switches on variant again.
     */
    @Override
    public final Object k(Object obj) {
        switch (this.variant) {
            case 0:
                return collectListEntries((UsageLogRequest) obj);
            case 1:
                return collectListEntries((UsageLogRequest) obj);
            default:
                // The value, the upload's response body, is only checked for null; the call log
                // read depends on since alone.
                okhttp3.ResponseBody unit = (okhttp3.ResponseBody) obj;
                v0_2.k("it", unit);
                Builder builder = this.repository.database;
                long j3 = this.since;
                builder.getClass();
                return r7_2.b(new CallLogCoroutine(builder, j3, null));
        }
    }
}
