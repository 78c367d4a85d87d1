/*
 * Runs one prepared query when called and shapes the cursor by mode. Mode 0 reads a single long
 * count, and any other mode maps every row into an ActivityEntity list. Both paths close the
 * cursor and the passed holder in a finally block, so the holder is spent after one call.
 */
package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CursorCallable implements Callable {
    public final int mode;
    public final DatabaseHandle handle;
    public final CursorHolder statement;

    public CursorCallable(DatabaseHandle handle, CursorHolder cursorHolder, int mode) {
        this.mode = mode;
        this.handle = handle;
        this.statement = cursorHolder;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                CursorHolder statement = this.statement;
                Cursor cursor = CursorQueries.query(this.handle.connection, statement, false);
                try {
                    // An empty result yields 0 rather than failing; otherwise the first column of
                    // the first row is returned, e.g. a first-row value of 7 gives 7L.
                    Long count = cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                    return count;
                } finally {
                    cursor.close();
                    statement.close();
                }
            default:
                CursorHolder statement2 = this.statement;
                Cursor cursor2 = CursorQueries.query(this.handle.connection, statement2, false);
                try {
                    // Columns are found by name once before the loop, so the query's column order
                    // need not match the read order.
                    int columnIndex = CursorColumns.columnIndex(cursor2, "type");
                    int columnIndex2 = CursorColumns.columnIndex(cursor2, "start_time");
                    int columnIndex3 = CursorColumns.columnIndex(cursor2, "duration");
                    int columnIndex4 = CursorColumns.columnIndex(cursor2, "time_zone_offset");
                    int columnIndex5 = CursorColumns.columnIndex(cursor2, "flags");
                    // The list is presized to the row count, and an empty cursor gives an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        int type = cursor2.getInt(columnIndex);
                        long startTime = cursor2.getLong(columnIndex2);
                        long duration = cursor2.getLong(columnIndex3);
                        int timeZoneOffset = cursor2.getInt(columnIndex4);
                        int flags = cursor2.getInt(columnIndex5);
                        // The constructor takes the offset and flags before the two long times,
                        // unlike the order the columns are read in.
                        ActivityEntity entity = new ActivityEntity(type, timeZoneOffset, flags, startTime, duration);
                        arrayList.add(entity);
                    }
                    ArrayList arrayList2 = arrayList;
                    return arrayList2;
                } finally {
                    cursor2.close();
                    statement2.close();
                }
        }
    }
}
