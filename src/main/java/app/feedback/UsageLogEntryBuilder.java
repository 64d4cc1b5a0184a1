/*
 * Turns one MyListNumber into a UsageLogRequest.LogValue and appends it to the request's list,
 * shared by every call on this instance. The return value is the Boolean from that add.
 */
package app.feedback;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

import java.util.List;

import functions.Function1;
import lambdas.Lambda;
import app.mylist.MyListNumber;
import runtime.Intrinsics;

public final class UsageLogEntryBuilder extends Lambda implements Function1 {
    public final UsageLogRequest request;
    public final SyncDependencies deps;

    public UsageLogEntryBuilder(UsageLogRequest usageLogRequest, SyncDependencies dep2) {
        super(1);
        this.request = usageLogRequest;
        this.deps = dep2;
    }

    @Override
    public final Object invoke(Object obj) {
        MyListNumber myListNumber = (MyListNumber) obj;
        Intrinsics.checkNotNullParameter("myListNumber", myListNumber);
        List<UsageLogRequest.LogValue> logValueList = this.request.logValueList;
        this.deps.getClass();
        UsageLogRequest.LogValue logValue = new UsageLogRequest.LogValue();
        logValue.setId(myListNumber.id);
        String str = myListNumber.inputNumber;
        // A null input number goes out as an empty caller id, not null.
        if (str == null) {
            str = "";
        }
        logValue.setCallerid(str);
        // Every entry carries the same operation and source labels, whatever the number's type.
        // The type itself goes to setDanger.
        logValue.setOperation("Report as Danger");
        logValue.setSource("Provision Info");
        // Integer division truncates: a modified value of 12345678 gives 12345. Created below gets
        // the same value.
        logValue.setActionDateTime(myListNumber.modified / 1000L);
        logValue.setCategory(myListNumber.reasonForBlock);
        logValue.setMemo(myListNumber.memo);
        logValue.setDanger(myListNumber.type);
        logValue.setCreated(myListNumber.modified / 1000L);
        // Callers get add's Boolean, not the new entry.
        return logValueList.add(logValue);
    }
}
