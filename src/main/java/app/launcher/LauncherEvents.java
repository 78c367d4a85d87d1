package app.launcher;

/** The events of the launcher (start, pause, home pressed) that the launcher host sends. */
public interface LauncherEvents {
}
