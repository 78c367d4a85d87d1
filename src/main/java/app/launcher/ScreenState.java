package app.launcher;

/** The state of the screen: on and interactive, off (or locked), or showing the home screen. */
public enum ScreenState {
    INTERACTIVE,
    NON_INTERACTIVE,
    HOME
}
