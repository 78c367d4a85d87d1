package app.launcher;

/** AppSelectionBase. */
public class AppSelectionBase {
    // app/launcher/ScopedTask.java:283  ContactSearchSettingsStore contactSearchSettingsStore = appSelectionBase.settingsStore;
    public ContactSearchSettingsStore settingsStore;
}
