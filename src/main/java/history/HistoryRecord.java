/*
 * Phone entry for a call-history row, stored under NumberCategory.history. It adds the call type
 * and the start and end times to the number and cached name that PhoneEntry keeps.
 */
package history;

import app.number.CallType;
import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.number.PhoneNumber;

public final class HistoryRecord extends PhoneEntry{

    /**
     * Both times are stored exactly as given; no ordering between startTime and endTime is
     * enforced here.
     */
    public final long endTime;

    public final long startTime;

    public final CallType source;

    public HistoryRecord(PhoneNumber phoneNumber, String cachedName, CallType source, long startTime, long endTime) {
        super(phoneNumber, cachedName, NumberCategory.history);
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
