package app.launcher;

import java.util.Set;

/**
 * What the item store's shortcut update (IconCollector's default kind) works with: the packages to update (package
 * and user serial), the users, the stored shortcuts, the system's shortcuts, whether unchanged shortcuts are
 * rewritten too, and the factory of their rows.
 */
public final class ShortcutUpdateRequest {
    /** The packages whose shortcuts to update: TimestampedKey(package name, user serial). */
    public final Set<TimestampedKey> ignoredPackages;
    /** Maps user serials to the device's users. */
    public final UserHandleHolder launcherState;
    /** The stored shortcuts. */
    public final ShortcutDao saveDatabase;
    /** The system's shortcuts (a LauncherShortcuts). */
    public final IconPackStore iconPackStore;
    /** Whether every matching stored shortcut is rewritten, not only those whose pinned or enabled state changed. */
    public final boolean enabled;
    public final ShortcutEntityFactory entityFactory;

    public ShortcutUpdateRequest(Set<TimestampedKey> packages, UserHandleHolder users, ShortcutDao storedShortcuts,
            LauncherShortcuts shortcuts, boolean rewriteAll, ShortcutEntityFactory entityFactory) {
        this.ignoredPackages = packages;
        this.launcherState = users;
        this.saveDatabase = storedShortcuts;
        this.iconPackStore = shortcuts;
        this.enabled = rewriteAll;
        this.entityFactory = entityFactory;
    }
}
