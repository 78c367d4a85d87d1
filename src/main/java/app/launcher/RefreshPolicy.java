package app.launcher;

/** When a settings list reloads its items. */
public enum RefreshPolicy {
    NEVER
}
