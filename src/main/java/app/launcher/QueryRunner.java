package app.launcher;

import android.database.Cursor;

/** Runs a DAO's query on the database it holds (Room's DBUtil.query). */
public final class QueryRunner {
    private QueryRunner() {
    }

    public static Cursor query(DatabaseHandle db, Object query, boolean maybeCopy) {
        return CursorFactory.query(db.contextHolder, query, maybeCopy);
    }
}
