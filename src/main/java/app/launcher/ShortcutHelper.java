package app.launcher;

/** Access to launcher shortcuts (the launcher apps service). */
public interface ShortcutHelper {
}
