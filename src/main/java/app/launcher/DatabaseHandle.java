package app.launcher;

import android.os.Looper;

/**
 * A DAO's hold on the launcher database: the database its queries and transactions run on (contextHolder, also
 * named connection) and its row writer (dao).
 */
public class DatabaseHandle {
    public final ContextHolder contextHolder;
    public final ContextHolder connection;
    public final ItemDao dao;

    public DatabaseHandle(ContextHolder database) {
        this.contextHolder = database;
        this.connection = database;
        this.dao = new ItemDao(database);
    }

    /** Database work may not run on the main thread: throws there. */
    public void ensureQueryAllowed() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }
}
