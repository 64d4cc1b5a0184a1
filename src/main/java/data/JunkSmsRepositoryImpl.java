package data;

import java.util.List;

import app.calllog.CallLogItem;
import app.number.PhoneNumber;

import licensedata.LicenseRepositoryImpl;

/**
 * The junk SMS repository the screens use: reads and writes through the junk SMS DAO.
 * junksms.JunkSmsRepository implements it.
 */
public interface JunkSmsRepositoryImpl extends LicenseRepositoryImpl {
    /** Every stored junk SMS, newest first. */
    List<CallLogItem> loadAll();

    /** The stored junk SMS from one sender, newest first. */
    List<CallLogItem> loadBySender(PhoneNumber sender);

    /** Stores a junk SMS; returns its new row id. */
    long insert(CallLogItem item);
}
