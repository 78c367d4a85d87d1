package app.launcher;

/** Builds a LauncherSettings message starting from a copy of the default instance. */
public final class LauncherSettingsBuilder {
    public final LauncherSettings defaultInstance;
    public LauncherSettings instance;

    public LauncherSettingsBuilder(LauncherSettings defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LauncherSettings) defaultInstance.newMutableInstance();
    }

    public LauncherSettingsBuilder setName(String name) {
        LauncherSettings.setName(instance, name);
        return this;
    }

    public LauncherSettingsBuilder setItem(int index, SettingsItem item) {
        LauncherSettings.setItem(instance, index, item);
        return this;
    }

    public LauncherSettings build() {
        LauncherSettings built = instance;
        instance = (LauncherSettings) defaultInstance.newMutableInstance();
        return built;
    }
}
