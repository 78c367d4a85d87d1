package app.launcher;

/** ShortcutDeleteTask. */
public class ShortcutDeleteTask {
}
