package app.launcher;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

/** A pooled SQL query with its bound arguments (acquire with the argument count, bind, run, release back to the pool). */
public final class SqlQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private static final int NULL = 1, LONG = 2, DOUBLE = 3, STRING = 4, BLOB = 5;
    private static final int POOL_LIMIT = 15;
    private static final TreeMap<Integer, SqlQuery> POOL = new TreeMap<>();

    private String sql;
    private int argCount;
    private final int capacity;
    private final int[] types;
    private final long[] longs;
    private final double[] doubles;
    private final String[] strings;
    private final byte[][] blobs;

    private SqlQuery(int capacity) {
        this.capacity = capacity;
        int n = capacity + 1;
        types = new int[n];
        longs = new long[n];
        doubles = new double[n];
        strings = new String[n];
        blobs = new byte[n][];
    }

    /** A query for sql with argCount arguments, reused from the pool when one is large enough. */
    public static SqlQuery acquire(int argCount, String sql) {
        synchronized (POOL) {
            java.util.Map.Entry<Integer, SqlQuery> entry = POOL.ceilingEntry(argCount);
            if (entry != null) {
                POOL.remove(entry.getKey());
                SqlQuery query = entry.getValue();
                query.init(sql, argCount);
                return query;
            }
        }
        SqlQuery query = new SqlQuery(argCount);
        query.init(sql, argCount);
        return query;
    }

    private void init(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    public void release() {
        synchronized (POOL) {
            POOL.put(capacity, this);
            while (POOL.size() > POOL_LIMIT) {
                POOL.pollFirstEntry();
            }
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
        for (int i = 1; i <= argCount; i++) {
            switch (types[i]) {
                case LONG:
                    program.bindLong(i, longs[i]);
                    break;
                case DOUBLE:
                    program.bindDouble(i, doubles[i]);
                    break;
                case STRING:
                    program.bindString(i, strings[i]);
                    break;
                case BLOB:
                    program.bindBlob(i, blobs[i]);
                    break;
                default:
                    program.bindNull(i);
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
        java.util.Arrays.fill(types, NULL);
        java.util.Arrays.fill(strings, null);
        java.util.Arrays.fill(blobs, null);
    }

    @Override
    public void close() {
    }
}
