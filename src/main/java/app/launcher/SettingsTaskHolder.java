package app.launcher;

public class SettingsTaskHolder {
    public AppInstanceSource_BundledFile appInstance;
}
