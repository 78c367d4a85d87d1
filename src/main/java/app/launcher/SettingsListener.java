package app.launcher;

/** Told when a stored setting changes. */
public interface SettingsListener {
    void onSettingChanged(String key);
}
