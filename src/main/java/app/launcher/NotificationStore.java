package app.launcher;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The notification listener's current notifications, grouped by app (and user); iterating gives each app's group.
 * The callback (the screen showing notification dots) is told of changes.
 */
public final class NotificationStore implements Iterable<Map.Entry> {
    public final LinkedHashMap<PackageUser, NotificationGroup> groups = new LinkedHashMap<>();
    public SheetCallbacks callback;
    /** The thread the groups compute their summaries on. */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Adds (or replaces) the notification in its app's group, making the group when the app has none. */
    public NotificationGroup addToGroup(NotificationEntry2 entry) {
        PackageUser user = entry.pkgUser;
        NotificationGroup group = groups.get(user);
        if (group == null) {
            group = new NotificationGroup(entry, new LauncherHost(user.packageName, user.user), handler, this);
            groups.put(user, group);
        } else {
            group.add(entry);
        }
        return group;
    }

    /** Every notification of every group (a copy). */
    public java.util.ArrayList<NotificationEntry2> getAll() {
        java.util.ArrayList<NotificationEntry2> all = new java.util.ArrayList<>();
        for (NotificationGroup group : groups.values()) {
            all.addAll(group.getEntries());
        }
        return all;
    }

    /** Same as {@link #getAll}. */
    public java.util.ArrayList<NotificationEntry2> snapshot() {
        return getAll();
    }

    /** The app's group, or null if it has no notification. */
    public NotificationGroup getGroup(PackageUser packageUser) {
        return groups.get(packageUser);
    }

    /** The notification the item's app shows now, or null if it has none. */
    public NotificationEntry2 findNotification(LauncherItem item) {
        NotificationGroup group = groups.get(item.getAppKey());
        return group != null ? group.current : null;
    }

    public void setCallback(SheetCallbacks callback) {
        this.callback = callback;
    }

    /** Sets the callback and tells it of the groups that changed while none was set. */
    public void bindCallback(SheetCallbacks callback) {
        setCallback(callback);
        if (callback == null) {
            return;
        }
        for (Map.Entry<PackageUser, NotificationGroup> entry : groups.entrySet()) {
            NotificationGroup group = entry.getValue();
            if (group.dirty) {
                boolean changed = group.hasPendingChange;
                group.dirty = false;
                group.hasPendingChange = false;
                callback.postNotification(entry.getKey(), group, changed);
            }
        }
    }

    /** Forgets every notification (the listener reloads them). */
    public void clear() {
        groups.clear();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Iterator<Map.Entry> iterator() {
        return (Iterator) groups.entrySet().iterator();
    }

    /**
     * Saves the notification to the history (inside the caller's transaction), found again by its key hash, its
     * user's profile serial, its post time and its package.
     */
    public static void save(AppDatabase database, NotificationPair pair) {
        NotificationRecord info = pair.info;
        String packageName = null;
        long serial = -1L;
        if (pair.record instanceof NotificationOrigin) {
            NotificationOrigin origin = (NotificationOrigin) pair.record;
            packageName = origin.packageName;
            serial = origin.serial;
        } else if (pair.host != null) {
            packageName = pair.host.packageName;
        }
        database.save(info.keyHash, serial, info.postTime, packageName, pair);
    }
}
