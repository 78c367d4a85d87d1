package app.launcher;

public interface ScaleTarget {
    void applyLevel(LauncherItem item);
}
