/*
 * Runs one database query and turns its cursor into a result chosen by queryType: any nonzero type
 * yields a single int, while zero yields a list of SimilarAppEntry rows. Both paths close the
 * cursor and release the CursorHolder in a finally block, so the holder is spent after one call.
 */
package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AppCursorTask implements Callable {
    public final int queryType;

    public final AppDatabase2 database;
    public final CursorHolder connection;

    public AppCursorTask(AppDatabase2 database, CursorHolder connection, int i) {
        this.queryType = i;
        this.database = database;
        this.connection = connection;
    }

    @Override
    public final Object call() {
        int i = queryType;
        var cursorHolder = connection;
        var db = database;

        // Nonzero types read the first column of the first row, and an empty result gives 0, boxed
        // like any other count.
        if (i != 0) {
            var cursor = CursorFactory.query(db.handle, cursorHolder, false);
            try {
                if (!cursor.moveToFirst()) {
                    return 0;
                }
                return cursor.getInt(0);
            } finally {
                cursor.close();
                cursorHolder.release();
            }
        }

        Cursor cursor = CursorFactory.query(db.handle, cursorHolder, false);
        try {
            var origPkgIdx = CursorColumns.columnIndex(cursor, "original_app_package_name");
            var simPkgIdx = CursorColumns.columnIndex(cursor, "similar_app_package_name");
            var simIdx = CursorColumns.columnIndex(cursor, "similar_app_index");
            var flagsIdx = CursorColumns.columnIndex(cursor, "flags");
            var timestampIdx = CursorColumns.columnIndex(cursor, "timestamp");

            // Presized to the row count; moveToNext starts before the first row, so each row is
            // read exactly once.
            var list = new ArrayList<SimilarAppEntry>(cursor.getCount());
            while (cursor.moveToNext()) {
                var origPkg = cursor.getString(origPkgIdx);
                var simPkg = cursor.getString(simPkgIdx);
                var simIndex = cursor.getInt(simIdx);
                var flags = cursor.getInt(flagsIdx);
                var timestamp = cursor.getLong(timestampIdx);
                list.add(new SimilarAppEntry(simIndex, flags, timestamp, origPkg, simPkg));
            }
            return list;
        } finally {
            cursor.close();
            cursorHolder.release();
        }
    }
}
