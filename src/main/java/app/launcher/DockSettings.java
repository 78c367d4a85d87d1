package app.launcher;

/** The feature switchboard as the app loader reads it: the state of the accessibility feature. */
public interface DockSettings extends Dock {
    default AccessibilityState getAccessibilityState() {
        return getState();
    }
}
