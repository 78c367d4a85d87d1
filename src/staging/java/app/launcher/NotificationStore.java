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

    /** The app's group, or null if it has no notification. */
    public NotificationGroup getGroup(PackageUser packageUser) {
        return groups.get(packageUser);
    }

    public void setCallback(SheetCallbacks callback) {
        this.callback = callback;
    }

    /** Same as {@link #setCallback}. */
    public void bindCallback(SheetCallbacks callback) {
        setCallback(callback);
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
}
