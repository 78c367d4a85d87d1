package app.launcher;

/** What a launcher prompt asks the user to do. */
public enum BasePromptAction {
    SET_DEFAULT_LAUNCHER, UPDATE_LAUNCHER
}
