/*
 * Reads the last metrics upload time in two stages. A type-0 mapper runs the query on a
 * SQLiteDatabase, then hands CursorHelper.readFirst a type-1 mapper carrying the same timestamp to
 * read the cursor.
 */
package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class QueryMapper implements Mapper {
    public final int type;
    public final long timestamp;

    public QueryMapper(int type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    // Type 0 queries the database; any other type reads the resulting cursor row.
    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        long j = this.timestamp;
        switch (i) {
            case 0:
                return (LastMetricsUpload) CursorHelper.readFirst(((SQLiteDatabase) obj).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new QueryMapper(1, j));
            default:
                Cursor cursor = (Cursor) obj;
                cursor.moveToNext();
                // Column 0 is last_metrics_upload_ms, the only selected column, and it is paired
                // with the mapper's own timestamp.
                long lastUpload = cursor.getLong(0);
                return new LastMetricsUpload(lastUpload, j);
        }
    }
}
