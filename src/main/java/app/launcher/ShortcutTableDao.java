package app.launcher;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;

/**
 * The Shortcut table as the icon assistant's shortcut update reads it: the stored shortcuts of an app (as snapshots),
 * one stored row, its removal, and every stored shortcut (for a re-initialization).
 */
public final class ShortcutTableDao implements ShortcutDao {
    public final Database database;

    public ShortcutTableDao(Database database) {
        this.database = database;
    }

    private SupportSQLiteDatabase db() {
        return database.getWritableDatabase();
    }

    @Override
    public ShortcutRecord[] getAll() {
        ArrayList<ShortcutRecord> records = new ArrayList<>();
        try (Cursor c = db().query("SELECT package_name, user, class_name, icon, flags FROM Shortcut")) {
            while (c.moveToNext()) {
                records.add(new ShortcutRecord(c.getString(0), c.getLong(1), c.isNull(2) ? null : c.getString(2),
                        c.isNull(3) ? null : c.getBlob(3), c.getInt(4)));
            }
        }
        return records.toArray(new ShortcutRecord[0]);
    }

    /** The app's stored shortcuts of the user, as snapshots (pinned and enabled state from the row's flags). */
    @Override
    public ArrayList getShortcuts(String packageName, long userSerial) {
        ArrayList<ShortcutSnapshot> shortcuts = new ArrayList<>();
        try (Cursor c = db().query("SELECT shortcut_id, package_name, user, flags FROM Shortcut WHERE package_name = ? AND user = ?",
                new Object[]{packageName, userSerial})) {
            while (c.moveToNext()) {
                int flags = c.getInt(3);
                shortcuts.add(new ShortcutSnapshot(c.getString(0), c.getString(1), c.getLong(2),
                        (flags & ShortcutEntityFactory.FLAG_PINNED) != 0, (flags & ShortcutEntityFactory.FLAG_DISABLED) == 0));
            }
        }
        return shortcuts;
    }

    @Override
    public DbItem findShortcut(long userSerial, String packageName, String shortcutId) {
        try (Cursor c = db().query("SELECT * FROM Shortcut WHERE user = ? AND package_name = ? AND shortcut_id = ?",
                new Object[]{userSerial, packageName, shortcutId})) {
            return c.moveToFirst() ? ItemTable.read(c) : null;
        }
    }

    @Override
    public Integer deleteShortcut(long userSerial, String packageName, String shortcutId) {
        DbItem stored = findShortcut(userSerial, packageName, shortcutId);
        if (stored == null) {
            return null;
        }
        db().delete("Shortcut", "id = ?", new Object[]{stored.id});
        return stored.id;
    }
}
