package app.launcher;

public class ShortcutSubsystem {
    public Object accountState;
    public Object config;
    public Object database;
    public Object session;
}
