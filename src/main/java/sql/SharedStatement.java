/*
 * Lends one cached compiled statement to one caller at a time. An atomic flag marks it as lent,
 * callers who find it lent get a newly compiled statement instead, and releasing the cached one
 * clears the flag. Compilation goes through Room's compileStatement, and Delegate adapts the
 * result when it is not already an SqlStatement.
 */
package sql;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import db.Database;

/**
 * A compiled statement shared by its callers: acquire lends the shared statement when it is free
 * and a fresh one otherwise; release gives it back. The database must be a Room database.
 */
public abstract class SharedStatement {
    public final Database database;
    /**
     * True while the cached statement is lent; only a release of that same instance sets it back
     * to false.
     */
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    /**
     * Compiled lazily on the first acquire that wins the flag; volatile so that later acquirers on
     * other threads see it.
     */
    private volatile SqlStatement shared;

    public SharedStatement(Database database) {
        this.database = database;
    }

    /** The SQL this statement runs. */
    public abstract String createQuery();

    public SqlStatement acquire() {
        database.assertNotMainThread();
        if (inUse.compareAndSet(false, true)) {
            if (shared == null) {
                shared = compile();
            }
            return shared;
        }
        // The flag was already set, so this caller gets its own statement. For example, two
        // overlapping acquires yield the shared statement and one fresh one.
        return compile();
    }

    public void release(SqlStatement statement) {
        // Compared by identity: a fresh statement from acquire leaves the flag untouched.
        if (statement == shared) {
            inUse.set(false);
        }
    }

    private SqlStatement compile() {
        final SupportSQLiteStatement statement = ((RoomDatabase) (Object) database).compileStatement(createQuery());
        if (statement instanceof SqlStatement) {
            return (SqlStatement) statement;
        }
        return new Delegate(statement);
    }

    /**
     * Forwards each SqlStatement call unchanged to the wrapped SupportSQLiteStatement.
     */
    static final class Delegate implements SqlStatement {
        final SupportSQLiteStatement d;

        Delegate(SupportSQLiteStatement d) {
            this.d = d;
        }

        @Override
        public void execute() {
            d.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return d.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return d.executeInsert();
        }

        @Override
        public long simpleQueryForLong() {
            return d.simpleQueryForLong();
        }

        @Override
        public String simpleQueryForString() {
            return d.simpleQueryForString();
        }

        @Override
        public void bindNull(int index) {
            d.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            d.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            d.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            d.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            d.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            d.clearBindings();
        }

        @Override
        public void close() throws java.io.IOException {
            d.close();
        }
    }
}
