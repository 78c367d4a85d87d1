/*
 * Three scroll conditions: idle, scroll blocked, or scrolled.
 */
package app.launcher;

public enum ScrollState {
    IDLE,
    BLOCKED_SCROLL,
    SCROLLED
}
