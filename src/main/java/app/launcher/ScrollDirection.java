/*
 * Two-value enum for scrolling top-down or bottom-up.
 */
package app.launcher;

public enum ScrollDirection {
    TOP_DOWN,
    BOTTOM_UP;

    ScrollDirection() {}
}
