package app.launcher;

/** Events a search page sends to the screen that shows it. */
public enum SearchEvent {
    SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT
}
