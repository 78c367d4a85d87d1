package app.launcher;

/** A query with its arguments bound by index (1-based, as in SQLite), as the feed and purchase DAOs build it. */
public final class CursorHolder extends DbConnection2 {
    private CursorHolder(int argCount, String sql) {
        super(argCount, sql);
    }

    public static CursorHolder create(int argCount, String sql) {
        return new CursorHolder(argCount, sql);
    }

    public static CursorHolder prepare(int argCount, String sql) {
        return create(argCount, sql);
    }

    public void bind(int index, long value) {
        bindLong(index, value);
    }

    public void bind(int index, String value) {
        bindString(index, value);
    }
}
