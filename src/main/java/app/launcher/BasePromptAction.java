package app.launcher;

/** What a launcher prompt asks the user to do. */
public enum BasePromptAction implements SuggestionSource {
    SET_DEFAULT_LAUNCHER, UPDATE_LAUNCHER
}
