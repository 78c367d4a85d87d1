package app.launcher;

/** Clock2. */
public interface Clock2 {
    // implemented by: LauncherAppsCallback.java
}
