package app.launcher;

/** A SQL query and its bound arguments (1-based, as in SQLite), ready to run against a database. */
public final class CursorHolder {
    public final String sql;
    public final Object[] args;

    private CursorHolder(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static CursorHolder create(int argCount, String sql) {
        return new CursorHolder(argCount, sql);
    }

    public void bind(int index, long value) {
        args[index - 1] = value;
    }

    public void bind(int index, String value) {
        args[index - 1] = value;
    }

    /** The arguments as strings, as SQLiteDatabase.rawQuery takes them. */
    public String[] argStrings() {
        String[] out = new String[args.length];
        for (int i = 0; i < args.length; i++) out[i] = args[i] == null ? null : String.valueOf(args[i]);
        return out;
    }

    /** Forgets the bound arguments once the query has run. */
    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
