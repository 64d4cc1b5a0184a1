package yellowpages;

import android.database.Cursor;

import java.util.concurrent.Callable;

import sql.DbSession;

import yellowpage.YellowPageCacheDao;

/**
 * Runs a yellow_page_cache query and gives the first row (kind 1), or null when none matches.
 * The query is released afterwards.
 */
public final class CachedNumberQuery implements Callable<Object> {
    public final YellowPageCacheDao dao;
    public final DbSession query;
    public final int kind;

    public CachedNumberQuery(YellowPageCacheDao dao, DbSession query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = dao.database.query(query);
        try {
            return cursor.moveToFirst() ? CachedNumber.fromCursor(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
