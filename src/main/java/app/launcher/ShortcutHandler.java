package app.launcher;

public class ShortcutHandler {
    public Object accountState;
    public Object config;
    public Object database;
    public Object session;
}
