package db;

import android.os.CancellationSignal;

import app.number.PhoneNumber;

import dbexec.QueryRunner;

import sql.DbSession;

import yellowpage.YellowPageCacheDao;

import yellowpages.CachedNumber;
import yellowpages.CachedNumberQuery;

/**
 * Finds the name known for a number in the yellow-page cache (entries of the last 30 days).
 */
public final class NumberLookupRepository {
    public static final long MAX_AGE_MS = 30L * 24 * 60 * 60 * 1000;
    public final YellowPageCacheDao dao;

    public NumberLookupRepository(YellowPageCacheDao dao) {
        if (dao == null) {
            throw new NullPointerException("dao");
        }
        this.dao = dao;
    }

    /**
     * The cached name, or null when the number is not cached or has no name.
     */
    public String lookupName(PhoneNumber number) {
        DbSession query = DbSession.create(2, "SELECT * FROM yellow_page_cache WHERE strippedNumber = ? AND cached > ?");
        query.bindString(1, number.digitsOnly());
        query.bindLong(2, System.currentTimeMillis() - MAX_AGE_MS);
        CachedNumber cached = (CachedNumber) QueryRunner.query(dao.database, new CancellationSignal(), new CachedNumberQuery(dao, query, 1));
        return cached == null ? null : cached.name;
    }
}
