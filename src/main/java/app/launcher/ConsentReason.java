package app.launcher;

/** Why the app asks to categorize apps: for icon suggestions, for the assistant, or for the drawer's categories. */
public enum ConsentReason {
    ICON_SUGGESTIONS,
    ICON_ASSISTANT,
    APP_CATEGORIES
}
