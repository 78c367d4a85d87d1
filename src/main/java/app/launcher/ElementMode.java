package app.launcher;

/** ElementMode. */
public class ElementMode {
    // app/launcher/SettingsViewModel.java:35  ElementMode mode = ElementMode.NONE;
    public static ElementMode NONE;
}
