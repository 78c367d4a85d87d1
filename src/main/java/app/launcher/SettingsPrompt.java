package app.launcher;

/** The prompts the notification settings show. */
public enum SettingsPrompt implements SuggestionSource {
    NOTIFICATION_NO_PERMISSION,
    NOTIFICATION_ENABLE_DOTS,
    NOTIFICATION_LISTENER_BROKEN
}
