package app.launcher;

/** The buttons of a dialog sheet, in the order they are shown. */
public enum DialogButtons implements SortCategory {
    BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL
}
