package app.launcher;

/** The home screen prompt of morning mode: its notification can't be shown while the app's notifications are off. */
public enum MorningModeEvent implements SuggestionSource {
    MORNING_MODE_NO_NOTIFICATIONS
}
