package app.launcher;

import android.content.pm.ShortcutInfo;

/** What was stored of a launcher shortcut: its id, package, user and whether it was pinned and enabled. */
public final class ShortcutSnapshot {
    public final String id;
    public final String packageName;
    public final long userSerial;
    public final boolean pinned;
    public final boolean enabled;

    public ShortcutSnapshot(String id, String packageName, long userSerial, boolean pinned, boolean enabled) {
        this.id = id;
        this.packageName = packageName;
        this.userSerial = userSerial;
        this.pinned = pinned;
        this.enabled = enabled;
    }

    public ShortcutSnapshot(ShortcutInfo info, long userSerial) {
        this(info.getId(), info.getPackage(), userSerial, info.isPinned(), info.isEnabled());
    }

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getUserSerial() {
        return userSerial;
    }

    public boolean pinnedState() {
        return pinned;
    }

    public boolean enabledState() {
        return enabled;
    }
}
