package app.launcher;

/** What the update check found, as the update tip reports it (the source of the update tip). */
public enum UpdateStatus implements SuggestionSource {
    NEW_UPDATE_AVAILABLE
}
