package app.launcher;

/** Listens to the launcher host. */
public interface LauncherListener {
}
