package licensedata;

import license.LicenseRepository;

/**
 * The stored junk SMS as a list screen reads them: marking them read when the list is shown.
 * junksms.JunkSmsRepository implements it.
 */
public interface LicenseRepositoryImpl extends LicenseRepository {
    /** Marks every stored junk SMS as read; returns how many rows changed. */
    int markAllRead();
}
