package app.launcher;

/** LauncherScope. */
public class LauncherScope {
}
