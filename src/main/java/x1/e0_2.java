/*
 * Collects typed arguments for a SQL statement in parallel arrays keyed by their 1-based position,
 * then replays them onto a SQLite program. Each bind call records a type tag in types and the
 * value in the matching value array. bindTo walks positions 1 through argCount and dispatches on
 * each tag. t() resets the tags so the object can be bound afresh.
 */
package x1;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A SQL query with its bound arguments. Arguments are bound by 1-based index before the query
 * runs; an unbound one is bound as NULL.
 */
public final class e0_2 implements SupportSQLiteQuery {
    /**
     * Tags start at 1 so that the array default 0 means unbound; bindTo's default branch turns
     * both 0 and NULL into a NULL bind.
     */
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    public final String sql;
    public final int argCount;
    /**
     * types[i] says which value array holds argument i, and only that array is read for it.
     */
    private final int[] types;
    private final long[] longs;
    private final double[] doubles;
    private final String[] strings;
    private final byte[][] blobs;

    private e0_2(int argCount, String sql) {
        this.sql = sql;
        this.argCount = argCount;
        // One extra slot because positions are 1-based and slot 0 is never bound. For example,
        // argCount 2 gives arrays of length 3 with slots 1 and 2 in use; an index above argCount
        // throws ArrayIndexOutOfBoundsException.
        int size = argCount + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    /** A query for the SQL with room for argCount arguments. */
    public static e0_2 a(int argCount, String sql) {
        if (sql == null) {
            throw new NullPointerException("query");
        }
        return new e0_2(argCount, sql);
    }

    /** Binds a string, or NULL when value is null. */
    public void s(int index, String value) {
        if (value == null) {
            bindNull(index);
        } else {
            types[index] = STRING;
            strings[index] = value;
        }
    }

    /** Binds a long. */
    public void v(int index, long value) {
        types[index] = LONG;
        longs[index] = value;
    }

    public void bindNull(int index) {
        types[index] = NULL;
    }

    public void bindDouble(int index, double value) {
        types[index] = DOUBLE;
        doubles[index] = value;
    }

    public void bindBlob(int index, byte[] value) {
        if (value == null) {
            bindNull(index);
        } else {
            types[index] = BLOB;
            blobs[index] = value;
        }
    }

    /** Releases the query once its cursor is read: the bound arguments are cleared. */
    public void t() {
        // Sets every tag back to 0 and drops string and blob references; long and double slots
        // keep their values but are not read while tagged 0.
        for (int index = 0; index < types.length; index++) {
            types[index] = 0;
            strings[index] = null;
            blobs[index] = null;
        }
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        // Runs from 1 up to argCount inclusive, so slot 0 is never sent.
        for (int index = 1; index <= argCount; index++) {
            switch (types[index]) {
                case LONG:
                    program.bindLong(index, longs[index]);
                    break;
                case DOUBLE:
                    program.bindDouble(index, doubles[index]);
                    break;
                case STRING:
                    program.bindString(index, strings[index]);
                    break;
                case BLOB:
                    program.bindBlob(index, blobs[index]);
                    break;
                default:
                    program.bindNull(index);
                    break;
            }
        }
    }
}
