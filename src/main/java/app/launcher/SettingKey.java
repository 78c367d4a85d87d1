package app.launcher;

/** A boolean setting: its preference key and default. */
public final class SettingKey {
    public final String key;
    public final boolean defaultValue;

    public SettingKey(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
