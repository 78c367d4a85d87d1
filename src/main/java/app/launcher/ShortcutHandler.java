package app.launcher;

/** ShortcutHandler. */
public class ShortcutHandler {
    // app/launcher/LauncherAppsCallback.java:194  new ShortcutUpsertTask(set, shortcutHandler.config, shortcutHandler.session, shortcutHandler.database, shortcutHandler.accountState, 0);
    public Object accountState;
    // app/launcher/LauncherAppsCallback.java:194  new ShortcutUpsertTask(set, shortcutHandler.config, shortcutHandler.session, shortcutHandler.database, shortcutHandler.accountState, 0);
    public Object config;
    // app/launcher/LauncherAppsCallback.java:194  new ShortcutUpsertTask(set, shortcutHandler.config, shortcutHandler.session, shortcutHandler.database, shortcutHandler.accountState, 0);
    public Object database;
    // app/launcher/LauncherAppsCallback.java:194  new ShortcutUpsertTask(set, shortcutHandler.config, shortcutHandler.session, shortcutHandler.database, shortcutHandler.accountState, 0);
    public Object session;
}
