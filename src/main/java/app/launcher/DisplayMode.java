/*
 * Four fixed display contexts, usable as constants and in switches.
 */
package app.launcher;

public enum DisplayMode {
    UNSCALED,
    LAUNCHER_SCREEN,
    POPUP,
    SEARCH
}
