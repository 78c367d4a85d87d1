package app.launcher;

/** Resolves a row to the shortcut row it stands for (with the notification group of its app, if any). */
public interface ShortcutResolver {
    PreferenceItem resolveShortcut(PreferenceItem item);
}
