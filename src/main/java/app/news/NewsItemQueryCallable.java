/*
 * Runs the e0_2 query against the owning DAO's database and turns cursor rows into NewsItem
 * objects. With index 0 it returns an ArrayList of every row; with any other index it returns only
 * the first row, or null when the result is empty. Column positions are looked up by name once per
 * call. The finally block closes the cursor and calls query.t() whether the mapping succeeds or
 * throws.
 */
package app.news;

import android.database.Cursor;

import b7.v0_2;

import if_.x_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import x1.e0_2;

public final class NewsItemQueryCallable implements Callable {

    /**
     * 0 selects the list result; any other value selects the single-row result.
     */
    public final int index;
    public final e0_2 query;
    public final NewsItemDao owner;

    public NewsItemQueryCallable(NewsItemDao dao, e0_2 query, int index) {
        this.index = index;
        this.owner = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0: {
                Cursor cursor = x_2.l(this.owner.database, this.query);
                try {
                    // Indexes are resolved by column name through lb.a_2.h, so the mapping holds
                    // whatever column order the query selects.
                    int idColumn = lb.a_2.h(cursor, "id");
                    int messageColumn = lb.a_2.h(cursor, "msg");
                    int levelColumn = lb.a_2.h(cursor, "level");
                    int detailUrlColumn = lb.a_2.h(cursor, "detail_url");
                    int readColumn = lb.a_2.h(cursor, "read");
                    int endDateColumn = lb.a_2.h(cursor, "end_date");
                    // The sid column fills syncId, read fills readState and id fills rowId.
                    int sidColumn = lb.a_2.h(cursor, "sid");
                    int createDateColumn = lb.a_2.h(cursor, "create_date");
                    int modifiedDateColumn = lb.a_2.h(cursor, "modified_date");
                    int imageUrlColumn = lb.a_2.h(cursor, "image_url");
                    // Sized from getCount, so a 20-row result fills the list without regrowth; an
                    // empty cursor yields an empty list, not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        NewsItem item = new NewsItem();
                        item.rowId = cursor.getLong(idColumn);
                        // Text columns are read as null when the cell is SQL NULL and then passed
                        // to v0_2.k before assignment; message, detail_url and image_url are all
                        // handled this way.
                        String message = cursor.isNull(messageColumn) ? null : cursor.getString(messageColumn);
                        v0_2.k("<set-?>", message);
                        item.message = message;
                        item.level = cursor.getInt(levelColumn);
                        String detailUrl = cursor.isNull(detailUrlColumn) ? null : cursor.getString(detailUrlColumn);
                        v0_2.k("<set-?>", detailUrl);
                        item.detailUrl = detailUrl;
                        // The stored read value replaces the default of 1.
                        item.readState = cursor.getInt(readColumn);
                        item.endDate = cursor.getLong(endDateColumn);
                        item.syncId = cursor.getInt(sidColumn);
                        item.createDate = cursor.getLong(createDateColumn);
                        item.modifiedDate = cursor.getLong(modifiedDateColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        v0_2.k("<set-?>", imageUrl);
                        item.imageUrl = imageUrl;
                        list.add(item);
                    }
                    return list;
                } finally {
                    // Closing the cursor and calling query.t() happen on a normal return and on
                    // any exception from the mapping.
                    cursor.close();
                    this.query.t();
                }
            }
            default: {
                Cursor cursor = x_2.l(this.owner.database, this.query);
                try {
                    int idColumn = lb.a_2.h(cursor, "id");
                    int messageColumn = lb.a_2.h(cursor, "msg");
                    int levelColumn = lb.a_2.h(cursor, "level");
                    int detailUrlColumn = lb.a_2.h(cursor, "detail_url");
                    int readColumn = lb.a_2.h(cursor, "read");
                    int endDateColumn = lb.a_2.h(cursor, "end_date");
                    int sidColumn = lb.a_2.h(cursor, "sid");
                    int createDateColumn = lb.a_2.h(cursor, "create_date");
                    int modifiedDateColumn = lb.a_2.h(cursor, "modified_date");
                    int imageUrlColumn = lb.a_2.h(cursor, "image_url");
                    NewsItem item;
                    // moveToFirst is false on an empty result, which becomes the null return; rows
                    // after the first are ignored.
                    if (cursor.moveToFirst()) {
                        item = new NewsItem();
                        item.rowId = cursor.getLong(idColumn);
                        String message = cursor.isNull(messageColumn) ? null : cursor.getString(messageColumn);
                        v0_2.k("<set-?>", message);
                        item.message = message;
                        item.level = cursor.getInt(levelColumn);
                        String detailUrl = cursor.isNull(detailUrlColumn) ? null : cursor.getString(detailUrlColumn);
                        v0_2.k("<set-?>", detailUrl);
                        item.detailUrl = detailUrl;
                        item.readState = cursor.getInt(readColumn);
                        item.endDate = cursor.getLong(endDateColumn);
                        item.syncId = cursor.getInt(sidColumn);
                        item.createDate = cursor.getLong(createDateColumn);
                        item.modifiedDate = cursor.getLong(modifiedDateColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        v0_2.k("<set-?>", imageUrl);
                        item.imageUrl = imageUrl;
                    } else {
                        item = null;
                    }
                    return item;
                } finally {
                    // Same release order as the list branch: cursor first, then query.t().
                    cursor.close();
                    this.query.t();
                }
            }
        }
    }

}
