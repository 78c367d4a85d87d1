package app.launcher;

/** ShortcutComponents. */
public class ShortcutComponents {
    // app/launcher/LauncherAppsCallback.java:197  DatabaseConfig databaseConfig = shortcutComponents.databaseConfig;
    public DatabaseConfig databaseConfig;
    // app/launcher/LauncherAppsCallback.java:193  ShortcutHandler shortcutHandler = shortcutComponents.handler;
    public ShortcutHandler handler;
    // app/launcher/LauncherAppsCallback.java:185  RefreshState refreshState = shortcutComponents.refreshState;
    public RefreshState refreshState;
    // app/launcher/LauncherAppsCallback.java:201  ShortcutSubsystem shortcutSubsystem = shortcutComponents.subsystem;
    public ShortcutSubsystem subsystem;
}
