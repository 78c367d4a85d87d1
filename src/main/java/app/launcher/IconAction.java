package app.launcher;

/** What to do about apps the icon pack has no icon for. */
public enum IconAction {
    REPLACE_MANUALLY,
    ENABLE_ICON_ASSISTANT,
    USE_DEFAULT_ICONS
}
