package app.feedback;

import b7.v0_2;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

import app.number.PhoneNumber;

import app.store.BillingCallLogger;

import app.view.Transformer;

import app.init.CallbackLambda;

import calls.data.CallLogEntry;

import app.logging.r7_2;

/**
 * variant 0 looks up the device's call-log rows that match one call log entry and gives the entry
 * with the first row's duration (-1 when none matches). Any other value sends the whole request
 * through UsageLogSender.
 */
public final class CallLogQueryMapper extends ze.i_2 implements ye.l_2 {
    public final int variant;
    public final SyncDependencies repository;

    public CallLogQueryMapper(SyncDependencies syncDependencies, int i) {
        super(1);
        this.variant = i;
        this.repository = syncDependencies;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.variant) {
            case 0:
                CallLogEntry callLogEntry = (CallLogEntry) obj;
                v0_2.k("log", callLogEntry);
                PhoneNumber phoneNumber = new PhoneNumber(callLogEntry.number);
                BillingCallLogger billingCallLogger = this.repository.prefs;
                // A null date throws when converted to a string.
                Long l = callLogEntry.date;
                billingCallLogger.getClass();
                // Same call time, number with or without the 184/186 prefixes or in its other form
                String str = "date = ? AND (number = ? OR number = ? OR number = ? OR number = ?)";
                // The argument order must follow the placeholders: the date first, then the four
                // number forms.
                String[] strArr = {l.toString(), phoneNumber.toDialNumber(), "184" + phoneNumber.toDialNumber(), "186" + phoneNumber.toDialNumber(), phoneNumber.toE164()};
                pd.d_2 rows = pd.d_2.a(billingCallLogger.queryCallLog(str, strArr));
                // Each matching row of the device's call log gives its duration in seconds.
                Transformer transformer = Transformer.CALL_DURATION;
                FunctionAdapter functionAdapter = new FunctionAdapter(21, transformer);
                zd.n_2 take = new zd.r(rows, functionAdapter, 1).b(-1);
                CallbackLambda callbackLambda = new CallbackLambda(7, callLogEntry);
                FunctionAdapter functionAdapter2 = new FunctionAdapter(22, callbackLambda);
                return new ce.c_2(take, functionAdapter2, 1);
            default:
                UsageLogRequest usageLogRequest = (UsageLogRequest) obj;
                v0_2.k("request", usageLogRequest);
                // The request goes to UsageLogSender as a single coroutine result.
                return r7_2.b(new UsageLogSender(this.repository, usageLogRequest, null));
        }
    }
}
