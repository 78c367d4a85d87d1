package app.launcher;

/** ShortcutPreviewBinder. */
public class ShortcutPreviewBinder {
}
