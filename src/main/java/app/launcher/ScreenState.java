package app.launcher;

/** The state of the screen: on and interactive, or off (or locked). */
public enum ScreenState {
    INTERACTIVE,
    NON_INTERACTIVE
}
