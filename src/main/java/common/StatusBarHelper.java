package common;

/** The status bar's state for the home screen. */
public interface StatusBarHelper {
    StatusBarState state();
}
