package app.launcher;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

/** A query with its arguments bound by index (1-based), as the DAO code builds it (prepare and create are one). */
public class DbConnection2 implements SupportSQLiteQuery {
    private final String sql;
    private final Object[] args;

    protected DbConnection2(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static DbConnection2 create(int argCount, String sql) {
        return new DbConnection2(argCount, sql);
    }

    public static DbConnection2 prepare(int argCount, String sql) {
        return create(argCount, sql);
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    public void bindDouble(int index, double value) {
        args[index - 1] = value;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindBlob(int index, byte[] value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return args.length;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof Long) {
                program.bindLong(index, (Long) arg);
            } else if (arg instanceof Double) {
                program.bindDouble(index, (Double) arg);
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else {
                program.bindBlob(index, (byte[]) arg);
            }
        }
    }

    /** Drops the bound arguments once the query ran (close names it too). */
    public void release() {
        Arrays.fill(args, null);
    }

    public void close() {
        release();
    }
}
