package app.launcher;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Writes rows into the launcher database: stored shortcuts (the Shortcut table) and activity records (Activity). */
public class ItemDao {
    public final ContextHolder database;

    public ItemDao(ContextHolder database) {
        this.database = database;
    }

    /** Inserts (or replaces, by id) a Shortcut row; returns the row id. A row without id (0) gets a new one. */
    public Long insert(DbItem item) {
        long id = LauncherTables.insertShortcut(database, item);
        if (id > 0) item.setId((int) id);
        return id;
    }

    /** Inserts (or replaces) an Activity row; returns the row id. */
    public Long insert(ActivityEntity entity) {
        ContentValues values = new ContentValues();
        values.put("type", entity.type);
        values.put("start_time", entity.startTimeMillis);
        values.put("duration", entity.durationMillis);
        values.put("time_zone_offset", entity.timeZoneOffsetMillis);
        values.put("flags", entity.flags);
        return database.getWritableDatabase().insert("Activity", SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}
