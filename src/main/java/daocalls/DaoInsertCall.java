/*
 * Maps a CachedNumber's fields to yellow_page_cache columns, inserts them on the DAO's writable
 * database and returns the row id as a Long. The casts of dao and row fail for any other types.
 */
package daocalls;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

import yellowpage.YellowPageCacheDao;

import yellowpages.CachedNumber;

/**
 * Writes one row through a DAO and gives its row id. Kind 15 stores a CachedNumber in
 * yellow_page_cache, replacing the row of the same number.
 */
public final class DaoInsertCall implements Callable<Object> {
    public final Object dao;
    public final int kind;
    public final Object row;

    public DaoInsertCall(Object dao, int kind, Object row) {
        this.dao = dao;
        this.kind = kind;
        this.row = row;
    }

    @Override
    public Object call() {
        YellowPageCacheDao cacheDao = (YellowPageCacheDao) dao;
        CachedNumber number = (CachedNumber) row;
        ContentValues values = new ContentValues();
        // An id of 0 leaves the column out, so the insert does not set it.
        if (number.id != 0) {
            values.put("id", Integer.valueOf(number.id));
        }
        values.put("name", number.name);
        values.put("displayNumber", number.displayNumber);
        values.put("strippedNumber", number.strippedNumber);
        values.put("area", number.area);
        // The boolean is stored as 1 or 0.
        values.put("isInYellowPage", Integer.valueOf(number.isInYellowPage ? 1 : 0));
        values.put("cached", Long.valueOf(number.cached));
        // With CONFLICT_REPLACE, a row that clashes on a unique key is dropped and this one is
        // inserted.
        return Long.valueOf(cacheDao.database.getOpenHelper().getWritableDatabase()
                .insert("yellow_page_cache", SQLiteDatabase.CONFLICT_REPLACE, values));
    }
}
