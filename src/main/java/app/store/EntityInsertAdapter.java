package app.store;

import db.Database;
import sql.SharedStatement;
import sql.SqlStatement;

/**
 * Inserts rows through a shared statement. kind picks the table: 3 the key/value Preference
 * table, 4 the WorkProgress table. A row is given as its column values in order; null, Long,
 * Integer, Double, byte[] and strings (anything else by toString) are bound by their type.
 */
public final class EntityInsertAdapter extends SharedStatement {
    public final Object owner;
    public final int kind;

    public EntityInsertAdapter(Object owner, Database database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 4:
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }
    }

    public void bind(SqlStatement statement, Object[] row) {
        for (int i = 0; i < row.length; i++) {
            Object value = row[i];
            int index = i + 1;
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof Long || value instanceof Integer) {
                statement.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Double || value instanceof Float) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof byte[]) {
                statement.bindBlob(index, (byte[]) value);
            } else {
                statement.bindString(index, value.toString());
            }
        }
    }

    /** Inserts one row; returns its row id. */
    public long insert(Object[] row) {
        SqlStatement statement = acquire();
        try {
            bind(statement, row);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
