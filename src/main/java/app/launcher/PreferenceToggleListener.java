package app.launcher;

/** Hears a switch of the settings turned: true lets the new state stand, false keeps the old one. */
public interface PreferenceToggleListener {
    boolean onToggle(boolean checked);
}
