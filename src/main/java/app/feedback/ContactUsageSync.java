/*
 * Collects the phone numbers of contacts changed since a timestamp and feeds them into a usage log
 * request. Contacts are read only if the contacts permission group allows it. Each matching row
 * goes through ContactPhoneNumberMapper, then through a UsageLogAppender bound to the request. The
 * chain finally yields the same request object it was given.
 */
package app.feedback;

import com.google.android.gms.internal.measurement.t4_2;
import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

import java.util.Iterator;
import java.util.List;

import compat.PermissionCompat;
import completion.FlowCompletion;
import flows.CallableFlow;
import flows.EmptyFlow;
import flows.FilterFlow;
import flows.FlatMapFlow;
import functions.Function1;
import helpers.ArgumentChecks;
import holders.ValueHolder;
import lambdas.Lambda;
import permissions.PermissionContext;
import app.permission.PermissionGroup;
import reactive.ItemFlow;
import runtime.Intrinsics;
import tasks.MultiTask;

public final class ContactUsageSync extends Lambda implements Function1 {
    public final long timestamp;
    public final SyncDependencies deps;

    public ContactUsageSync(SyncDependencies dep2, long j) {
        super(1);
        this.deps = dep2;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj) {
        String type;
        boolean contacts = true;
        UsageLogRequest usageLogRequest = (UsageLogRequest) obj;
        Intrinsics.checkNotNullParameter("req", usageLogRequest);
        SyncDependencies syncDependencies = this.deps;
        t4_2 contactsQuery = syncDependencies.contentResolver;
        contactsQuery.getClass();
        // The selection arguments bind in order. The first ? takes the phone-number mimetype and
        // the second takes the timestamp as a string, so only phone rows of contacts updated at or
        // after that time match.
        String[] strArr = {"vnd.android.cursor.item/phone_v2", String.valueOf(this.timestamp)};
        // The holder's reader (the component's SettingsReader) gives the context permissions are
        // checked against.
        provider.ContextProvider permissionContext = (provider.ContextProvider) contactsQuery.x;
        permissionContext.getClass();
        ValueHolder permissions = PermissionGroup.CONTACTS.permissions;
        // Contacts are read when the list is empty or one of its permissions is granted.
        if (!((List) permissions.value).isEmpty()) {
            Iterator it = ((List) permissions.value).iterator();
            while (true) {
                if (it.hasNext()) {
                    type = (String) it.next();
                    // A result of 0 stops the scan with contacts still true. Running out of
                    // permissions sets it false.
                    if (PermissionCompat.checkSelfPermission(permissionContext.context, type) == 0) {
                        break;
                    }
                } else {
                    contacts = false;
                    break;
                }
            }
        }
        ItemFlow flow;
        // Without permission the chain below still runs, on an empty flow, so no rows reach the
        // mapper or the filter.
        if (!contacts) {
            int bufferSize = ItemFlow.bufferSize;
            flow = EmptyFlow.INSTANCE;
        } else {
            MultiTask query = new MultiTask(11, contactsQuery, "mimetype = ? AND contact_last_updated_timestamp >= ?", strArr);
            int bufferSize = ItemFlow.bufferSize;
            flow = new CallableFlow(query);
        }
        FunctionAdapter mapper = new FunctionAdapter(24, new ContactPhoneNumberMapper(syncDependencies));
        // Integer.MAX_VALUE lets every inner result run at once; the check only requires a
        // positive value.
        ArgumentChecks.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
        FlatMapFlow flatMapFlow = new FlatMapFlow(flow, mapper, Integer.MAX_VALUE, 0);
        // FunctionAdapter kind 25 casts the appender's answer to Boolean, which is what the filter
        // keeps or drops on.
        FunctionAdapter filter = new FunctionAdapter(25, new UsageLogAppender(usageLogRequest));
        FilterFlow filterFlow = new FilterFlow(flatMapFlow, filter, 1);
        // The request passed in is what the whole chain yields once the filtered flow completes.
        return new FlowCompletion(2, filterFlow).thenReturn(usageLogRequest);
    }
}
