package app.launcher;

public class ScreenSnapshot {
    public Object extras;
    public Object screen;
}
