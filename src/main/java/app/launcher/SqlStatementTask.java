package app.launcher;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A write statement of a DAO (delete or update) on a database: bound, then executed; counts its runs. */
public final class SqlStatementTask implements QueueTask {
    private final ContextHolder database;
    private final String sql;
    private SupportSQLiteStatement statement;
    private int revision;
    private long timestamp;

    public SqlStatementTask(ContextHolder database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private synchronized SupportSQLiteStatement statement() {
        if (statement == null) {
            statement = database.getWritableDatabase().compileStatement(sql);
        }
        return statement;
    }

    @Override
    public void bind(int index, long value) {
        statement().bindLong(index, value);
    }

    @Override
    public void enqueue(int index, String value) {
        if (value == null) {
            statement().bindNull(index);
        } else {
            statement().bindString(index, value);
        }
    }

    /** Runs the statement with its bound values, then clears them. */
    @Override
    public void execute() {
        SupportSQLiteStatement s = statement();
        s.executeUpdateDelete();
        s.clearBindings();
        revision++;
        timestamp = System.currentTimeMillis();
    }

    /** How often the statement ran. */
    @Override
    public int getRevision() {
        return revision;
    }

    /** When the statement last ran (0: never). */
    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
