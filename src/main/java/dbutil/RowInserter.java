package dbutil;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts rows of one table with a fixed INSERT statement; subclasses bind a row's values.
 */
public abstract class RowInserter<T> {
    private final EntityInsertionAdapter<T> adapter;

    protected RowInserter(RoomDatabase database, final String insertSql) {
        this.adapter = new EntityInsertionAdapter<T>(database) {
            @Override
            protected String createQuery() {
                return insertSql;
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, T row) {
                RowInserter.this.bind(statement, row);
            }
        };
    }

    protected abstract void bind(SupportSQLiteStatement statement, T row);

    /** Inserts the row and returns its new row id. */
    public long insertAndGetId(T row) {
        return adapter.insertAndReturnId(row);
    }
}
