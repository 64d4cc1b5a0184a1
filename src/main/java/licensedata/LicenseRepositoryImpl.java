package licensedata;

import junksms.JunkSmsDao;
import license.LicenseRepository;

/**
 * The stored junk SMS, read through their DAO.
 */
public class LicenseRepositoryImpl implements LicenseRepository {
    public final JunkSmsDao dao;

    public LicenseRepositoryImpl(JunkSmsDao dao) {
        if (dao == null) {
            throw new NullPointerException("dao");
        }
        this.dao = dao;
    }
}
