package app.launcher;

import common.KoinHolder;
import dralalio.launcher.settings.SettingsActivity;

public class Categories {
    /** Today's app usage, published to whoever shows it (AppHost.launchCollection). */
    public static final class Update {
        public final java.util.List<AppUsage> usages;

        public Update(java.util.List<AppUsage> usages) {
            this.usages = usages;
        }
    }

    /** The feeds, whose hidden apps decide what going back from the app list does. */
    public final FeedManager addListener;
    public final ConfigRef context;

    /** Holds the configuration owner the hidden-apps settings are made for. */
    public static final class ConfigRef {
        public final ConfigOwner value;

        public ConfigRef(ConfigOwner value) {
            this.value = value;
        }
    }
    /** Keeps which onboarding tips were handled. */
    public final AppLauncher launcher;
    /** Where the screen changes are posted. */
    public final AppHost screenSource;

    public Categories(FeedManager feeds, AppLauncher launcher, AppHost screenSource, ConfigOwner settingsOwner) {
        this.addListener = feeds;
        this.launcher = launcher;
        this.screenSource = screenSource;
        this.context = new ConfigRef(settingsOwner);
    }

    /** Opens the hidden-apps selection: a page of the settings, over the settings' root page. */
    public void addSettings(HiddenAppsSettings settings) {
        SettingsModel model = (SettingsModel) KoinHolder.current().registry.rootScope.resolve(null,
                ClassKey.of(SettingsModel.class), null);
        model.moveState(settings);
        SettingsActivity.start(settings.appContext, null);
    }
}
