package app.launcher;

/** One-off UI events a view model sends to its screen. */
public enum UiEvent {
    SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT
}
