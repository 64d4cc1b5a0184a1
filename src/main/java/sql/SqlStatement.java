package sql;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled SQL statement whose parameters are bound before it runs.
 */
public interface SqlStatement extends SupportSQLiteStatement {
}
