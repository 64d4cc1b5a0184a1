package junksms;

import java.util.List;

import app.calllog.CallLogItem;

/**
 * Data access for the junk_sms table. JunkSmsDaoImpl carries the queries.
 */
public interface JunkSmsDao {
    /** Inserts the message; returns its row id. */
    long insert(CallLogItem item);

    /** All rows, newest received first. */
    List<CallLogItem> loadAll();

    /** The rows of one normalized number, newest received first. */
    List<CallLogItem> findByNumber(String normalizedNumber);

    /** Sets is_read on every unread row; returns how many changed. */
    int markAllRead();
}
