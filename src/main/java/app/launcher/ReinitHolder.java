package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;

/**
 * The Shortcut table's rows as a re-initialization of the stored data reads them (ItemRecord: user serial, package,
 * shortcut id, type, time stamp, icons, flags and labels).
 */
public final class ReinitHolder {
    public final Database database;

    public ReinitHolder(Database database) {
        this.database = database;
    }

    /** Every stored shortcut. */
    public ArrayList<ItemRecord> load() {
        ArrayList<ItemRecord> records = new ArrayList<>();
        try (Cursor c = database.getWritableDatabase().query("SELECT package_name, shortcut_id, user, type, time_stamp,"
                + " icon, custom_icon, flags, label, long_label, normalized_label, section_label FROM Shortcut")) {
            while (c.moveToNext()) {
                ItemRecord record = new ItemRecord(c.getString(0), c.getString(1), c.getLong(2), c.getInt(3),
                        c.getLong(4));
                record.icon = c.isNull(5) ? null : c.getBlob(5);
                record.background = c.isNull(6) ? null : c.getBlob(6);
                record.flags = c.getInt(7);
                record.label = c.getString(8);
                record.title = c.isNull(9) ? null : c.getString(9);
                record.labelKey = c.getString(10);
                record.labelInitials = c.isNull(11) ? null : c.getString(11);
                records.add(record);
            }
        }
        return records;
    }

    /** Writes a re-initialized shortcut's time stamp, icons and labels back to its row. */
    public void update(ItemRecord record) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("time_stamp", record.timestamp);
        values.put("icon", record.icon);
        values.put("custom_icon", record.background);
        values.put("flags", record.flags);
        // flag 0x80: the row keeps its own label; the app's label then is the alternate one, which has no column
        values.put("label", record.label != null ? record.label : "");
        values.put("long_label", record.title);
        values.put("normalized_label", record.labelKey != null ? record.labelKey : "");
        values.put("section_label", record.labelInitials);
        database.getWritableDatabase().update("Shortcut", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE,
                values, "user = ? AND package_name = ? AND shortcut_id = ?",
                new Object[]{record.version, record.packageName, record.activityName});
    }
}
