package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** Reads the stored shortcuts (the Shortcut table) of the launcher database as rows (DbItem). */
public class ItemTable {
    public final ContextHolder database;

    public ItemTable(ContextHolder database) {
        this.database = database;
    }

    /** All rows, by id. */
    public List getAll() {
        return query("SELECT * FROM Shortcut ORDER BY id ASC", new Object[0]);
    }

    /** The rows of the user with this serial number, by id. */
    public List getItemsBySerial(long serial) {
        return query("SELECT * FROM Shortcut WHERE user = ? ORDER BY id ASC", new Object[]{serial});
    }

    /** The row of the given id, or null. */
    public DbItem getById(int id) {
        List rows = query("SELECT * FROM Shortcut WHERE id = ?", new Object[]{id});
        return rows.isEmpty() ? null : (DbItem) rows.get(0);
    }

    private List query(String sql, Object[] args) {
        database.open();
        Cursor cursor = database.query(sql, args);
        try {
            ArrayList<DbItem> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(read(cursor));
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    /** The row under the cursor (columns by name; those missing read as null or 0). */
    public static DbItem read(Cursor cursor) {
        String normalized = string(cursor, "normalized_label");
        return new DbItem(integer(cursor, "id"), string(cursor, "package_name"), string(cursor, "class_name"),
                longValue(cursor, "user"), string(cursor, "shortcut_id"), string(cursor, "launch_intents"),
                string(cursor, "categories"), string(cursor, "label"), string(cursor, "original_label"),
                new SortKey(normalized), string(cursor, "section_label"), integer(cursor, "flags"),
                blob(cursor, "original_icon"), longValue(cursor, "time_stamp"), integer(cursor, "type"),
                integer(cursor, "fallback_app_id"), integer(cursor, "app_id"), integer(cursor, "usage"),
                string(cursor, "icon_res"), string(cursor, "long_label"), integer(cursor, "rank"),
                nullableLong(cursor, "custom_icon_id"), blob(cursor, "icon"), blob(cursor, "icon_not_badged"),
                integer(cursor, "original_icon_color"), integer(cursor, "icon_color"));
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static int integer(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }

    private static long longValue(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }

    private static Long nullableLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getLong(index);
    }

    private static byte[] blob(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getBlob(index);
    }
}
