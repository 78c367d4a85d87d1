package app.launcher;

/** SettingsTaskHolder. */
public class SettingsTaskHolder {
    // app/launcher/QueryTask.java:177  AppInstanceSource_BundledFile appInstance = holder.appInstance;
    public AppInstanceSource_BundledFile appInstance;
}
