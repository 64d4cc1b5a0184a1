/*
 * Holds a query's SQL and argument values in parallel arrays indexed by 1-based position, with
 * each slot tagged by its type. bindTo replays the tagged values onto a real program, and
 * clearBindings resets the tags so the same object can be bound again.
 */
package sql;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

/**
 * A SQL query with its bound arguments, made with create(argCount, sql) and filled through the
 * 1-based bind methods. release() clears the bindings once the query has run.
 */
public final class DbSession implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * Type tags. A slot still tagged 0, never bound since creation, falls to the default case in
     * bindTo and is bound as null, just like NULL.
     */
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    public final String sql;
    public final int argCount;
    private final int[] types;
    private final long[] longs;
    private final double[] doubles;
    private final String[] strings;
    private final byte[][] blobs;

    private DbSession(int argCount, String sql) {
        this.argCount = argCount;
        this.sql = sql;
        // The arrays get argCount + 1 slots so SQLite's 1-based indexes map directly; slot 0 stays
        // unused, and binding an index above argCount throws ArrayIndexOutOfBoundsException.
        this.types = new int[argCount + 1];
        this.longs = new long[argCount + 1];
        this.doubles = new double[argCount + 1];
        this.strings = new String[argCount + 1];
        this.blobs = new byte[argCount + 1][];
    }

    public static DbSession create(int argCount, String sql) {
        if (sql == null) {
            throw new NullPointerException("sql");
        }
        return new DbSession(argCount, sql);
    }

    /** The same as create(argCount, sql), with the arguments the other way round. */
    public static DbSession create(String sql, int argCount) {
        return create(argCount, sql);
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
        for (int index = 1; index <= argCount; index++) {
            // For example, create(2, sql) with only bindLong(1, 5) binds 5 at index 1 and null at
            // index 2.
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

    @Override
    public void bindNull(int index) {
        types[index] = NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        types[index] = LONG;
        longs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        types[index] = DOUBLE;
        doubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        types[index] = STRING;
        strings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        types[index] = BLOB;
        blobs[index] = value;
    }

    @Override
    public void clearBindings() {
        // Longs and doubles are left as they were: with every tag reset to NULL, bindTo never
        // reads them until a new bind sets a tag again.
        Arrays.fill(types, NULL);
        Arrays.fill(strings, null);
        Arrays.fill(blobs, null);
    }

    /**
     * The bindings live only in the arrays, so closing has nothing to release.
     */
    @Override
    public void close() {
    }

    /** Drops the bound values; the session can be bound again afterwards. */
    public void release() {
        clearBindings();
    }
}
