package app.launcher;

/** A configuration value of the app (its version code or level). */
public final class ConfigValue {
    public final int value;

    public ConfigValue(int value) {
        this.value = value;
    }
}
