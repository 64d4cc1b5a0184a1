package app.feedback;

import b7.v0_2;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

import app.mylist.MyListNumber;

import java.util.List;

/**
 * Turns each my-list number into a manual "Add to Denial" log value and appends it to the
 * request's shared list.
 */
public final class DenialListEntryMapper extends ze.i_2 implements ye.l_2 {
    public final UsageLogRequest mRequest;
    public final SyncDependencies repository;

    public DenialListEntryMapper(UsageLogRequest usageLogRequest, SyncDependencies syncDependencies) {
        super(1);
        this.mRequest = usageLogRequest;
        this.repository = syncDependencies;
    }

    @Override
    public final Object k(Object obj) {
        MyListNumber myListNumber = (MyListNumber) obj;
        v0_2.k("myListNumber", myListNumber);
        List<UsageLogRequest.LogValue> list = mRequest.logValueList;
        repository.getClass();
        UsageLogRequest.LogValue logValue = new UsageLogRequest.LogValue();
        logValue.setId(myListNumber.id);
        String str = myListNumber.inputNumber;
        // A null input number is sent as an empty string, not as null.
        if (str == null) {
            str = "";
        }
        logValue.setCallerid(str);
        logValue.setOperation("Add to Denial");
        logValue.setSource("Manual");
        long j = 1000;
        // modified is in milliseconds and is sent as whole seconds, for both the action time and
        // the created time.
        logValue.setActionDateTime(myListNumber.modified / j);
        logValue.setCategory(myListNumber.reasonForBlock);
        logValue.setMemo(myListNumber.memo);
        logValue.setDanger(myListNumber.type);
        logValue.setCreated(myListNumber.modified / j);
        return Boolean.valueOf(list.add(logValue));
    }
}
