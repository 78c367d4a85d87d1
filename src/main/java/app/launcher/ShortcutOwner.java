package app.launcher;

/** Owns shortcuts (an app whose shortcuts are shown). */
public interface ShortcutOwner {
}
