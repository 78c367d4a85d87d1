package app.launcher;

/** Makes the Shortcut table rows of the apps' launcher shortcuts, and carries the user's edits over to a new row. */
public class ShortcutEntityFactory {
    /** Flag bits of a shortcut row: pinned by the user, enabled by its app. */
    public static final int FLAG_PINNED = 1;
    public static final int FLAG_DISABLED = 2;

    /** The row of the shortcut (mask: bit N set means argument N is left at its default; unused). */
    public static DbItem create(ShortcutEntityFactory factory, ShortcutSnapshot snapshot, int mask) {
        DbItem item = new DbItem();
        item.packageName = snapshot.getPackageName();
        item.shortcutId = snapshot.getId();
        item.user = snapshot.getUserSerial();
        item.flags = (snapshot.pinnedState() ? FLAG_PINNED : 0) | (snapshot.enabledState() ? 0 : FLAG_DISABLED);
        item.timeStamp = System.currentTimeMillis();
        return item;
    }

    /** The new row takes the stored row's id and what the user set on it (label, custom icon, rank, usage). */
    public void replace(DbItem stored, DbItem updated) {
        updated.id = stored.id;
        updated.label = stored.label;
        updated.customIconId = stored.customIconId;
        updated.rank = stored.rank;
        updated.usage = stored.usage;
        updated.appId = stored.appId;
    }
}
