package storage;

import app.calllog.CallLogItem;

/** The store of SMS records that the SMS filter keeps; the receiver holds it for its jobs. */
public interface SmsStore {
    /** Stores a message the check found dangerous; returns its new row id. */
    long insert(CallLogItem item);
}
