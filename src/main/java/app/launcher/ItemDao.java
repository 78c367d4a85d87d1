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
        ContentValues values = new ContentValues();
        if (item.id != 0) values.put("id", item.id);
        values.put("package_name", item.packageName);
        values.put("class_name", item.className);
        values.put("user", item.user);
        values.put("shortcut_id", item.shortcutId);
        values.put("launch_intents", item.launchIntents);
        values.put("categories", item.categories);
        values.put("label", item.label);
        values.put("normalized_label", item.normalizedLabel != null ? item.normalizedLabel.text : item.label);
        values.put("section_label", item.sectionLabel);
        values.put("flags", item.flags);
        values.put("icon", item.icon);
        values.put("icon_color", item.iconColor);
        values.put("time_stamp", item.timeStamp);
        values.put("type", item.type);
        values.put("fallback_app_id", item.fallbackAppId);
        values.put("app_id", item.appId);
        values.put("usage", item.usage);
        values.put("icon_res", item.iconRes);
        values.put("long_label", item.longLabel);
        values.put("rank", item.rank);
        values.put("custom_icon_id", item.customIconId);
        long id = database.getWritableDatabase().insert("Shortcut", SQLiteDatabase.CONFLICT_REPLACE, values);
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
