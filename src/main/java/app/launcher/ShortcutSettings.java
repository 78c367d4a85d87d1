package app.launcher;

/** ShortcutSettings. */
public class ShortcutSettings {
}
