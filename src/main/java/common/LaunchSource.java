package common;

/** Where a launch or an action was started from. */
public enum LaunchSource {
    UNKNOWN,
    HOME,
    APP_LIST,
    SEARCH,
    KEYBOARD
}
