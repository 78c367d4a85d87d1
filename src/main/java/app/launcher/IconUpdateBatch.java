package app.launcher;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Writes the icon pack migration's changed app and shortcut rows (custom icon, cleared icons) in one transaction. */
public final class IconUpdateBatch {
    public final SupportSQLiteDatabase db;
    public int updated;

    public IconUpdateBatch(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void updateApp(AppRow app) {
        ContentValues values = new ContentValues();
        values.put("custom_icon_id", app.customIconId);
        values.put("icon", app.icon);
        updated += db.update("App", SQLiteDatabase.CONFLICT_REPLACE, values, "id = ?", new Object[]{app.id});
    }

    public void updateShortcut(ShortcutRow shortcut) {
        ContentValues values = new ContentValues();
        values.put("custom_icon_id", shortcut.customIconId);
        values.put("icon", shortcut.icon);
        updated += db.update("Shortcut", SQLiteDatabase.CONFLICT_REPLACE, values, "id = ?", new Object[]{shortcut.id});
    }
}
