/*
 * Kinds of haptic feedback: a click, a tick, or none at all.
 */
package app.launcher;

public enum HapticFeedback {
    CLICK,
    TICK,
    NONE,
}
