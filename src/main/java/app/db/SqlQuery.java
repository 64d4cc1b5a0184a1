package app.db;

import x1.e0_2;

/**
 * Makes SQL queries with bindable arguments.
 */
public final class SqlQuery {
    private SqlQuery() {
    }

    /** A query for the SQL with room for argCount arguments. */
    public static e0_2 acquire(int argCount, String sql) {
        return e0_2.a(argCount, sql);
    }
}
