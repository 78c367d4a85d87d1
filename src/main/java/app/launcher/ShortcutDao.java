package app.launcher;

import java.util.ArrayList;

/** Reads and removes stored launcher shortcuts. */
public interface ShortcutDao {
    ShortcutRecord[] getAll();

    ArrayList getShortcuts(String packageName, long userSerial);

    DbItem findShortcut(long userSerial, String packageName, String shortcutId);

    /** The removed row's id, or null when there was none. */
    Integer deleteShortcut(long userSerial, String packageName, String shortcutId);
}
