package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dralalio.launcher.savesystem.Database;

/**
 * Brings the stored app shortcuts (type 0 rows of the Shortcut table) of some packages up to date with the system's:
 * their labels follow the shortcuts', those the system no longer has lose their pinned flag (2), and a shortcut pinned
 * for the launcher is stored with it; then the item store is loaded again and the database's pending handlers run.
 */
public class ShortcutUpdater {
    public final Context context;
    public final Database database;
    public final ProfileManager profileManager;
    public final ItemStore store;

    public ShortcutUpdater(Context context, Database database, ProfileManager profileManager, ItemStore store) {
        this.context = context;
        this.database = database;
        this.profileManager = profileManager;
        this.store = store;
    }

    /** Updates the shortcuts of these packages (TimestampedKey: the package name and the user's serial number). */
    public void update(Set keys) {
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        if (launcherApps == null || !launcherApps.hasShortcutHostPermission()) {
            return;
        }
        List rows = database.itemTable().getAll();
        boolean stored = false;
        for (Object o : keys) {
            TimestampedKey key = (TimestampedKey) o;
            String packageName = key.token;
            long serial = key.expiryMillis;
            UserHandle user = profileManager.getHandleForSerial(serial);
            if (user == null) continue;
            HashMap<String, ShortcutInfo> current = new HashMap<>();
            HashSet<String> storedIds = new HashSet<>();
            try {
                LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setPackage(packageName)
                        .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                                | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                                | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
                List<ShortcutInfo> found = launcherApps.getShortcuts(query, user);
                if (found != null) {
                    for (ShortcutInfo info : found) current.put(info.getId(), info);
                }
            } catch (IllegalStateException | SecurityException e) {
                continue;
            }
            for (Object r : rows) {
                DbItem row = (DbItem) r;
                if (row.type != ItemFactory.SHORTCUT_TYPE_APP || row.user != serial
                        || !packageName.equals(row.packageName)) {
                    continue;
                }
                ShortcutInfo info = current.get(row.shortcutId);
                storedIds.add(row.shortcutId);
                boolean changed = false;
                if (info == null) {
                    if ((row.flags & 2) != 0) {
                        row.flags &= ~2;
                        changed = true;
                    }
                } else {
                    if (info.isPinned() && (row.flags & 2) == 0) {
                        row.flags |= 2;
                        changed = true;
                    }
                    if (info.getShortLabel() != null && !info.getShortLabel().toString().equals(row.label)) {
                        row.label = info.getShortLabel().toString();
                        row.timeStamp = info.getLastChangedTimestamp();
                        changed = true;
                    }
                }
                if (changed) {
                    database.itemDao().insert(row);
                    stored = true;
                }
            }
            for (ShortcutInfo info : current.values()) {
                if (info.isPinned() && !storedIds.contains(info.getId())) {
                    database.itemDao().insert(newRow(info, serial));
                    stored = true;
                }
            }
        }
        if (stored) {
            synchronized (store.lock) {
                store.load(new LauncherDataSnapshot(database));
                store.invalidateCache();
            }
            validate();
        }
    }

    /** Runs the database's pending handlers on the shortcuts stored now. */
    public void validate() {
        for (Runnable handler : database.pendingHandlers) {
            handler.run();
        }
    }

    /** The row of a shortcut pinned for the launcher. */
    private static DbItem newRow(ShortcutInfo info, long serial) {
        DbItem row = new DbItem();
        row.packageName = info.getPackage();
        row.className = info.getActivity() != null ? info.getActivity().getClassName() : null;
        row.user = serial;
        row.shortcutId = info.getId();
        row.launchIntents = "";
        row.label = info.getShortLabel() != null ? info.getShortLabel().toString() : info.getId();
        row.flags = 2;
        row.type = ItemFactory.SHORTCUT_TYPE_APP;
        row.timeStamp = info.getLastChangedTimestamp();
        return row;
    }
}
