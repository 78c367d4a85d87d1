package app.launcher;

/** The app's feature switchboard (remote state, font state, accessibility service): its implementation is DockImpl. */
public interface Dock {
    AccessibilityState getState();

    FontState getFontState();

    /** Whether the launcher's accessibility service is on (some offers and actions need it). */
    default boolean isAccessibilityActive() {
        return getState().enabled;
    }
}
