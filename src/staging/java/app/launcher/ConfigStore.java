package app.launcher;

/** ConfigStore. */
public class ConfigStore {
    // app/launcher/AppLauncher.java:109  ((ConfigStore) marker8).listeners.addListener(this);
    public ConfigStore listeners;
    // app/launcher/AppLauncher.java:76  Boolean allowed = ((ConfigStore) marker8).getBoolean("allow_wellbeing_opt_in_prompt");
    // app/launcher/AppLauncher.java:82  Boolean showLinkEmail = ((ConfigStore) marker8).getBoolean("show_link_email_tip");
    // app/launcher/AppLauncher.java:300  Boolean allowed = ((ConfigStore) tipSettings).getBoolean("allow_wellbeing_opt_in_prompt");
    public ConfigStore getBoolean(String p0) {
        throw new UnsupportedOperationException("ConfigStore: not written yet (A1)");
    }
}
