package app.launcher;

public interface LauncherItemHolder {
    LauncherItem getValue();

    void setValue(LauncherItem item);
}
