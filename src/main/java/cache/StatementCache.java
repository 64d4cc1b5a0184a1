/*
 * Wraps Room's SharedSQLiteStatement for one SQL string behind the SqlStatement interface.
 * acquire() wraps Room's statement in a new Statement, and release() unwraps it and hands it back.
 * Callers must pair the two calls, releasing in a finally block as BlacklistService.flush does, so
 * that the shared statement is returned after a failure too.
 */
package cache;

import java.io.IOException;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sql.SqlStatement;

/**
 * One compiled statement shared by its users: acquire() takes it (compiling a fresh one while it
 * is in use) and release() gives it back.
 */
public final class StatementCache {
    private final SharedSQLiteStatement shared;

    public StatementCache(RoomDatabase database, final String sql) {
        // createQuery returns the SQL captured from the constructor; Room calls it whenever it has
        // to compile the statement.
        this.shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    public SqlStatement acquire() {
        // A new wrapper is made on each call, but the Room statement inside may be the shared one.
        return new Statement(shared.acquire());
    }

    public void release(SqlStatement statement) {
        // Only a Statement made by acquire() can be released; any other SqlStatement fails the
        // cast with ClassCastException.
        shared.release(((Statement) statement).delegate);
    }

    /** Hands every call on to Room's statement. */
    static final class Statement implements SqlStatement {
        /**
         * Package-private so that release can reach the wrapped Room statement.
         */
        final SupportSQLiteStatement delegate;

        Statement(SupportSQLiteStatement delegate) {
            this.delegate = delegate;
        }

        @Override
        public void execute() {
            delegate.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return delegate.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return delegate.executeInsert();
        }

        @Override
        public long simpleQueryForLong() {
            return delegate.simpleQueryForLong();
        }

        @Override
        public String simpleQueryForString() {
            return delegate.simpleQueryForString();
        }

        @Override
        public void bindNull(int index) {
            delegate.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            delegate.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            delegate.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            delegate.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            delegate.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            delegate.clearBindings();
        }

        @Override
        public void close() throws IOException {
            // close() may only throw IOException, so an IOException from the delegate is rethrown
            // as it is, and any other exception is wrapped in a new IOException.
            try {
                delegate.close();
            } catch (Exception e) {
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
        }
    }
}
