/*
 * Room-backed store of the black_number table behind BlacklistSource. The constructor wraps the
 * RoomDatabase in a Database, prepares two shared delete statements and an insert-or-replace
 * adapter. flush() runs its delete directly inside a transaction. unset, set and lookup instead
 * hand this service and their argument to ActionCallable with kinds 9, 10 and 8. Each public
 * method asserts it is off the main thread before any database work.
 */
package blacklist;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import app.async.ActionCallable;
import cache.StatementCache;
import db.Database;
import sql.DbSession;

/**
 * The black_number table: dangerous numbers by hash (callerid), with their risk code
 * (source_list) and when they changed (modified).
 */
public final class BlacklistService implements BlacklistSource {
    /**
     * Room's thread check, transaction calls and query, seen through the Database type, so that
     * this class's methods reach Room through one interface.
     */
    public final Database database;
    /** Deletes one row by hash. */
    public final StatementCache statements;
    /** Deletes every row. */
    public final StatementCache clearStatement;
    public final EntryInserter entryDao;

    /** Inserts rows, replacing rows with the same hash. */
    public static final class EntryInserter {
        private final EntityInsertionAdapter<BlacklistEntry> adapter;

        EntryInserter(RoomDatabase room) {
            this.adapter = new EntityInsertionAdapter<BlacklistEntry>(room) {
                @Override
                protected String createQuery() {
                    return "INSERT OR REPLACE INTO `black_number` (`callerid`,`modified`,`source_list`) VALUES (?,?,?)";
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, BlacklistEntry entry) {
                    // Parameter order follows the placeholders: 1 callerid, 2 modified, 3
                    // source_list. A null hash or code is bound as SQL NULL.
                    if (entry.hash == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, entry.hash);
                    }
                    statement.bindLong(2, entry.modified);
                    if (entry.riskCode == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, entry.riskCode);
                    }
                }
            };
        }

        public void insertAll(List<BlacklistEntry> entries) {
            // Room binds and runs the statement once per entry. Because of INSERT OR REPLACE, a
            // repeated hash overwrites the earlier row, even within the same list.
            adapter.insert(entries);
        }
    }

    public BlacklistService(final RoomDatabase room) {
        // Each method forwards to the same RoomDatabase, which the anonymous class captures
        // through the final parameter.
        this.database = new Database() {
            @Override
            public void assertNotMainThread() {
                room.assertNotMainThread();
            }

            @Override
            public void beginTransaction() {
                room.beginTransaction();
            }

            @Override
            public void setTransactionSuccessful() {
                room.setTransactionSuccessful();
            }

            @Override
            public void endTransaction() {
                room.endTransaction();
            }

            @Override
            public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
                return room.query(query, signal);
            }
        };
        // Both deletes are kept as shared statements that Room compiles and reuses through acquire
        // and release, instead of preparing them on every call.
        this.statements = new StatementCache(room, "DELETE FROM `black_number` WHERE `callerid` = ?");
        this.clearStatement = new StatementCache(room, "DELETE FROM `black_number`");
        this.entryDao = new EntryInserter(room);
    }

    /** Deletes every row. */
    @Override
    public void flush() {
        database.assertNotMainThread();
        // The statement is taken before the transaction starts and given back in finally after
        // endTransaction, so it returns to the cache even when the delete throws.
        sql.SqlStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    /** Deletes the row of the hash. */
    @Override
    public void unset(String hash) {
        database.assertNotMainThread();
        // The hash becomes ActionCallable's payload, and call() runs synchronously on the current
        // thread.
        new ActionCallable(this, 9, hash).call();
    }

    /** Stores the entries, replacing rows with the same hash. */
    @Override
    public void set(List<BlacklistEntry> entries) {
        database.assertNotMainThread();
        new ActionCallable(this, 10, entries).call();
    }

    /** The row of the hash, or null. */
    @Override
    public BlacklistEntry lookup(String hash) {
        // The query has one argument slot. A null hash is bound as NULL, and because an =
        // comparison with NULL is never true, it matches no row.
        DbSession query = DbSession.create(1, "SELECT * FROM `black_number` WHERE `callerid` = ?");
        if (hash == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, hash);
        }
        database.assertNotMainThread();
        return (BlacklistEntry) new ActionCallable(this, 8, query).call();
    }
}
