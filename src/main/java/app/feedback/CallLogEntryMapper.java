package app.feedback;

import b7.v0_2;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

import app.number.NumberCategory;

import calls.data.CallLogEntry;

import java.util.List;

/**
 * Builds one log value per call log entry and appends it to the request's shared list. It returns
 * the result of that add.
 */
public final class CallLogEntryMapper extends ze.i_2 implements ye.l_2 {
    public final UsageLogRequest request;
    public final SyncDependencies repository;

    public CallLogEntryMapper(UsageLogRequest usageLogRequest, SyncDependencies syncDependencies) {
        super(1);
        this.request = usageLogRequest;
        this.repository = syncDependencies;
    }

    @Override
    public final Object k(Object obj) {
        String str;
        CallLogEntry callLogEntry = (CallLogEntry) obj;
        v0_2.k("callLog", callLogEntry);
        List<UsageLogRequest.LogValue> list = this.request.logValueList;
        this.repository.getClass();
        UsageLogRequest.LogValue logValue2 = new UsageLogRequest.LogValue();
        logValue2.setId(callLogEntry.id);
        logValue2.setCallerid(callLogEntry.number);
        NumberCategory[] values = NumberCategory.values();
        int length = values.length;
        int i = 0;
        NumberCategory numberCategory;
        // Find the category whose code matches the stored type, unknown if none does
        while (true) {
            if (i >= length) {
                numberCategory = NumberCategory.unknown;
                break;
            }
            numberCategory = values[i];
            if (numberCategory.code == callLogEntry.type) {
                break;
            }
            i++;
        }
        // The cases key on NumberCategory's declaration position, not on its code. Reordering the
        // enum changes the labels. Positions 0 and 2, and any others not listed, give "No List
        // Match".
        switch (numberCategory.ordinal()) {
            case 1:
            case 5:
            case 10:
                str = "User Allow List";
                break;
            case 3:
                str = "Third Party Danger List";
                break;
            case 4:
                str = "Third Party Alert List";
                break;
            case 6:
            case 7:
                str = "User Denial List";
                break;
            case 8:
            case 11:
            default:
                str = "No List Match";
                break;
            case 9:
                str = "Anonymous";
                break;
            case 12:
                str = "Third Party Alert Foreign Prefix List";
                break;
        }
        logValue2.setNumberCategory(str);
        int i2 = callLogEntry.setting;
        // Setting 1 logs "Low" and 2 logs "High". Any other value leaves the level unset.
        if (i2 != 1) {
            if (i2 == 2) {
                logValue2.setSettingLevel("High");
            }
        } else {
            logValue2.setSettingLevel("Low");
        }
        logValue2.setDuration(callLogEntry.duration);
        // Millisecond times are sent as whole seconds, for example 1999 to 1. duration is passed
        // through as stored.
        logValue2.setCallDateTime(callLogEntry.date / 1000);
        logValue2.setInOut(callLogEntry.inOut);
        logValue2.setCreated(callLogEntry.created / 1000);
        return Boolean.valueOf(list.add(logValue2));
    }
}
