package app.launcher;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Row writers of the launcher database's item tables (Widget, App, Shortcut), for the sessions the database hands
 * out (widget, item and image sessions). Each insert returns the new row id.
 */
public final class LauncherTables {
    private LauncherTables() {
    }

    /** Inserts a widget row; a row id of 0 lets the database choose it. */
    public static long insertWidget(ContextHolder database, RawFolder widget) {
        ContentValues values = new ContentValues();
        if (widget.id != 0) {
            values.put("id", widget.id);
        }
        values.put("package_name", widget.hostPackage);
        values.put("class_name", widget.className);
        values.put("user", widget.userId);
        values.put("time_stamp", widget.itemId);
        values.put("widget_id", widget.container);
        values.put("width", widget.spanX);
        values.put("height", widget.spanY);
        values.put("alignment", widget.alignment);
        values.put("label", widget.title);
        values.put("normalized_label", widget.category != null ? widget.category.value : widget.title);
        values.put("section_label", widget.packageName);
        values.put("flags", widget.flags);
        return database.getWritableDatabase().insert("Widget", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    /** Inserts an operation's row into its table. */
    public static long insert(ContextHolder database, InsertOperation operation) {
        return database.getWritableDatabase().insert(operation.table, SQLiteDatabase.CONFLICT_REPLACE, operation.values);
    }

    /** Writes an app entry's label, component, custom icon and drawn icon back to its App row. */
    public static void updateApp(ContextHolder database, AppEntry entry) {
        ContentValues values = new ContentValues();
        values.put("custom_icon_id", entry.customIconId);
        if (entry.icon != null) values.put("icon", entry.icon);
        if (entry.packageName != null) values.put("package_name", entry.packageName);
        if (entry.className != null) values.put("class_name", entry.className);
        if (entry.label != null) values.put("label", entry.label);
        if (entry.normalizedLabel != null) values.put("normalized_label", entry.normalizedLabel.value);
        database.getWritableDatabase().update("App", SQLiteDatabase.CONFLICT_REPLACE, values, "id = ?",
                new Object[]{entry.id});
    }

    /** Inserts a shortcut row (its columns as the Shortcut table has them). */
    public static long insertShortcut(ContextHolder database, DbItem item) {
        ContentValues values = new ContentValues();
        if (item.id != 0) {
            values.put("id", item.id);
        }
        values.put("package_name", item.packageName);
        values.put("class_name", item.className);
        values.put("user", item.user);
        values.put("shortcut_id", item.shortcutId);
        values.put("launch_intents", item.launchIntents);
        values.put("categories", item.categories != null ? item.categories : "");
        values.put("label", item.label);
        values.put("normalized_label", item.normalizedLabel != null ? item.normalizedLabel.toString() : item.label);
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
        return database.getWritableDatabase().insert("Shortcut", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    /** Removes the tracked item's shortcut row. */
    public static void untrack(ContextHolder database, UntrackRequest request) {
        SupportSQLiteDatabase db = database.getWritableDatabase();
        db.delete("Shortcut", "id = ?", new Object[]{request.itemKey.id});
    }
}
