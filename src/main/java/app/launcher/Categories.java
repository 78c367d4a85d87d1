package app.launcher;

import dralalio.launcher.settings.SettingsActivity;

public class Categories {
    /** Today's app usage, published to whoever shows it (AppHost.launchCollection). */
    public static final class Update {
        public final java.util.List<AppUsage> usages;

        public Update(java.util.List<AppUsage> usages) {
            this.usages = usages;
        }
    }

    public FeedManager addListener;
    public ConfigRef context;

    /** Holds the configuration owner the hidden-apps settings are made for. */
    public static final class ConfigRef {
        public ConfigOwner value;
    }
    public AppLauncher launcher;
    public Object screenSource;

    /** Opens the settings, to which the hidden-apps selection belongs. */
    public void addSettings(HiddenAppsSettings settings) {
        SettingsActivity.start(settings.appContext, null);
    }
}
