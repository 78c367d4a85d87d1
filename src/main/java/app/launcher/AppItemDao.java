package app.launcher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;

/** The App table's rows as whole app items (AppItem), read and written back by a re-initialization of the data. */
public final class AppItemDao {
    public final Database database;

    public AppItemDao(Database database) {
        this.database = database;
    }

    /** Every stored app row. */
    public AppItem[] getAll() {
        ArrayList<AppItem> items = new ArrayList<>();
        try (Cursor c = database.getWritableDatabase().query("SELECT id, package_name, class_name, user, flags,"
                + " version_code, install_date, added_to_db_date, last_updated_date, usage, categories, label,"
                + " icon, normalized_label, section_label FROM App")) {
            while (c.moveToNext()) {
                AppItem item = new AppItem(c.getInt(0), c.getString(1), c.getString(2), c.getLong(3), c.getInt(4),
                        c.getLong(5), c.getLong(6), c.getLong(7), c.getLong(8), c.getInt(9), c.getLong(10),
                        c.getString(11), c.isNull(12) ? null : c.getBlob(12));
                item.labelKey = c.getString(13);
                item.sectionLabel = c.isNull(14) ? null : c.getString(14);
                items.add(item);
            }
        }
        return items.toArray(new AppItem[0]);
    }

    /** The id of the App row of the activity for the user (by serial), or null when the table has none. */
    public Integer isSupported(long userSerial, String packageName, String className) {
        try (Cursor c = database.getWritableDatabase().query("SELECT id FROM App WHERE user = ? AND package_name = ?"
                + " AND class_name = ? LIMIT 1", new Object[]{userSerial, packageName, className})) {
            return c.moveToFirst() ? c.getInt(0) : null;
        }
    }

    /**
     * Writes the app row back: the row of its id is updated (its icon colour, store category, rank and custom icon
     * stay), or a new row is inserted; the row id.
     */
    public long insert(AppItem item) {
        ContentValues values = new ContentValues();
        values.put("package_name", item.packageName);
        values.put("class_name", item.className);
        values.put("user", item.userSerial);
        values.put("flags", item.flags);
        values.put("icon", item.cachedIcon);
        values.put("version_code", item.versionCode);
        values.put("install_date", item.installDate);
        values.put("added_to_db_date", item.addedToDbDate);
        values.put("last_updated_date", item.lastUpdated);
        values.put("label", item.label != null ? item.label : "");
        values.put("normalized_label", item.labelKey != null ? item.labelKey : (item.label != null ? item.label : ""));
        values.put("section_label", item.sectionLabel);
        values.put("categories", item.categories);
        values.put("usage", item.usage);
        if (item.id != 0 && database.getWritableDatabase().update("App", SQLiteDatabase.CONFLICT_REPLACE, values,
                "id = ?", new Object[]{item.id}) > 0) {
            return item.id;
        }
        if (item.id != 0) {
            values.put("id", item.id);
        }
        values.put("icon_color", 0);
        values.put("store_cat", 0);
        long id = database.getWritableDatabase().insert("App", SQLiteDatabase.CONFLICT_REPLACE, values);
        item.id = (int) id;
        return id;
    }

    /** Removes the App rows of the package for the user (by serial). */
    public int deletePackage(long userSerial, String packageName) {
        return database.getWritableDatabase().delete("App", "user = ? AND package_name = ?",
                new Object[]{userSerial, packageName});
    }
}
