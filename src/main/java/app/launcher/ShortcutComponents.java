package app.launcher;

public class ShortcutComponents {
    public DatabaseConfig databaseConfig;
    public ShortcutHandler handler;
    public RefreshState refreshState;
    public ShortcutSubsystem subsystem;
}
