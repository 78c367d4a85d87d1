package app.launcher;

import android.database.Cursor;

public final class CursorUtils {
    private CursorUtils() {
    }

    /** The column's index; also finds a column whose name is quoted with backticks. */
    public static int getColumnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index >= 0 ? index : cursor.getColumnIndex("`" + name + "`");
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorColumns.getColumnIndexOrThrow(cursor, name);
    }
}
