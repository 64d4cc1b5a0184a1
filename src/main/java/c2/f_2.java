package c2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Opens the app's SQLite database file and hands out the database.
 */
public interface f_2 extends SupportSQLiteOpenHelper {
    /** Makes the open helper described by a configuration. */
    interface Factory {
        f_2 b(d_2 configuration);
    }

    /** An f_2 that hands every call to a support-library open helper. */
    final class Wrapper implements f_2 {
        public final SupportSQLiteOpenHelper delegate;

        public Wrapper(SupportSQLiteOpenHelper delegate) {
            if (delegate == null) {
                throw new NullPointerException("delegate");
            }
            this.delegate = delegate;
        }

        @Override
        public String getDatabaseName() {
            return delegate.getDatabaseName();
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            delegate.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return delegate.getWritableDatabase();
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return delegate.getReadableDatabase();
        }

        @Override
        public void close() {
            delegate.close();
        }
    }
}
