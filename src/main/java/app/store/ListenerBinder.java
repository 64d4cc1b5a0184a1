/*
 * Builds a ContentValues row from one entity, choosing the table and columns by kind. It then
 * inserts the row through the writable database of the stored handle with CONFLICT_REPLACE and
 * returns the row id reported by the insert. Both constructors store the handle in the same Object
 * field, but insertAndGetId casts it to RoomDatabase, so the handle must be one by then or the
 * cast throws.
 */
package app.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.calllog.CallLogEntry;
import app.mylist.MyListNumber;
import app.news.NewsItem;

import calls.CallEntry;

import db.Database;

import x1.b0_2;

/**
 * The insert helper of a table owner: keeps the owner, its database handle and which table it
 * writes: 7 call_log (CallEntry), 8 my_list_number (MyListNumber), 9 news_item (NewsItem),
 * 12 yellow_positive_feedback (CallLogEntry). A row with the same unique key replaces the old
 * one. An id of 0 lets the database pick the row id.
 */
public final class ListenerBinder {
    public final Object owner;
    public final Object database;
    public final int kind;

    public ListenerBinder(Object owner, b0_2 database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }

    public ListenerBinder(Object owner, Database database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }

    /** Inserts entity into this helper's table and returns the new row id. */
    public long insertAndGetId(Object entity) {
        // Null is rejected before the switch, so neither the cast nor getClass in the default
        // branch runs on it.
        if (entity == null) {
            throw new NullPointerException("entity");
        }
        String table;
        ContentValues values = new ContentValues();
        // Each case casts entity to the class for its kind, so an entity of the wrong class throws
        // ClassCastException.
        switch (kind) {
            case 7: {
                CallEntry call = (CallEntry) entity;
                table = "call_log";
                // A non-zero id is written as given, so with CONFLICT_REPLACE it overwrites any
                // existing row that has that id.
                if (call.id != 0) {
                    values.put("id", call.id);
                }
                values.put("strippedNumber", call.strippedNumber);
                values.put("categoryId", call.categoryId);
                values.put("doneOperation", call.doneOperation);
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                values.put("isOutgoing", call.isOutgoing ? 1 : 0);
                values.put("duration", call.duration);
                values.put("datetime", call.datetime);
                values.put("created", call.created);
                break;
            }
            case 8: {
                MyListNumber number = (MyListNumber) entity;
                table = "my_list_number";
                if (number.id != 0) {
                    values.put("id", number.id);
                }
                values.put("input_number", number.inputNumber);
                values.put("normalized_number", number.normalizedNumber);
                values.put("name", number.name);
                values.put("type", number.type);
                values.put("reason_for_block", number.reasonForBlock);
                values.put("memo", number.memo);
                values.put("modified", number.modified);
                // Stored as 1 or 0, like isOutgoing.
                values.put("canBeSentToMelrovik", number.canBeSentToMelrovik ? 1 : 0);
                break;
            }
            case 9: {
                NewsItem news = (NewsItem) entity;
                table = "news_item";
                // news_item rows are keyed by rowId; syncId is written as the ordinary sid column.
                if (news.rowId != 0) {
                    values.put("id", news.rowId);
                }
                values.put("msg", news.message);
                values.put("level", news.level);
                values.put("detail_url", news.detailUrl);
                values.put("read", news.readState);
                values.put("end_date", news.endDate);
                values.put("sid", news.syncId);
                values.put("create_date", news.createDate);
                values.put("modified_date", news.modifiedDate);
                values.put("image_url", news.imageUrl);
                break;
            }
            case 12: {
                CallLogEntry feedback = (CallLogEntry) entity;
                table = "yellow_positive_feedback";
                // callId becomes the table's id column.
                if (feedback.callId != 0) {
                    values.put("id", feedback.callId);
                }
                values.put("phoneNumber", feedback.phoneNumber);
                values.put("strippedNumber", feedback.strippedNumber);
                values.put("callType", feedback.callType);
                values.put("callDate", feedback.callDate);
                values.put("name", feedback.name);
                values.put("modified", feedback.modified);
                break;
            }
            default:
                // Any kind other than 7, 8, 9 or 12 ends here, and the message carries both the
                // kind and the entity's class.
                throw new IllegalStateException("No insert for table kind " + kind + " (" + entity.getClass().getName() + ")");
        }
        // The writable handle is fetched on every call rather than kept in a field.
        SupportSQLiteDatabase db = ((RoomDatabase) database).getOpenHelper().getWritableDatabase();
        // On a clash with the primary key or a unique index, CONFLICT_REPLACE deletes the old row
        // and inserts this one, so the id returned is that of the new row.
        return db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}
