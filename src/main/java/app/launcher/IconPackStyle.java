package app.launcher;

/** What the setting fix dialog offers: the battery optimization, the autostart settings, the app's settings or help. */
public enum IconPackStyle {
    BATTERY_OPTIMIZATION,
    AUTOSTART,
    CHANGE_SETTINGS,
    LEARN_MORE
}
