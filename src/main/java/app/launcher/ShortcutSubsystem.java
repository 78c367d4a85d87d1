package app.launcher;

/** ShortcutSubsystem. */
public class ShortcutSubsystem {
    // app/launcher/LauncherAppsCallback.java:202  new ShortcutUpsertTask(set, shortcutSubsystem.config, shortcutSubsystem.session, shortcutSubsystem.database, shortcutSubsystem.accountSt
    public Object accountState;
    // app/launcher/LauncherAppsCallback.java:202  new ShortcutUpsertTask(set, shortcutSubsystem.config, shortcutSubsystem.session, shortcutSubsystem.database, shortcutSubsystem.accountSt
    public Object config;
    // app/launcher/LauncherAppsCallback.java:202  new ShortcutUpsertTask(set, shortcutSubsystem.config, shortcutSubsystem.session, shortcutSubsystem.database, shortcutSubsystem.accountSt
    public Object database;
    // app/launcher/LauncherAppsCallback.java:202  new ShortcutUpsertTask(set, shortcutSubsystem.config, shortcutSubsystem.session, shortcutSubsystem.database, shortcutSubsystem.accountSt
    public Object session;
}
