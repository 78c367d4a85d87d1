package app.launcher;

/**
 * What the launcher-apps callback hands package changes to: the keys to refresh, the updates of added, changed and
 * disabled packages, and the removal of deleted packages' items.
 */
public class ShortcutComponents {
    public final DatabaseConfig databaseConfig;
    public final ShortcutHandler handler;
    public final RefreshState refreshState;
    public final ShortcutSubsystem subsystem;

    public ShortcutComponents(RefreshState refreshState, ShortcutHandler handler, ShortcutSubsystem subsystem,
                              DatabaseConfig databaseConfig) {
        this.refreshState = refreshState;
        this.handler = handler;
        this.subsystem = subsystem;
        this.databaseConfig = databaseConfig;
    }
}
