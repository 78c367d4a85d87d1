package app.launcher;

/** Categories. */
public class Categories {
    /** Today's app usage, published to whoever shows it (AppHost.launchCollection). */
    public static final class Update {
        public final java.util.List<AppUsage> usages;

        public Update(java.util.List<AppUsage> usages) {
            this.usages = usages;
        }
    }

    // app/launcher/AssistantConfig.java:81  if (((FeedManager) navigator.addListener).transitionConfig.screenSource.isEmpty()) {
    public FeedManager addListener;
    // app/launcher/LauncherLambda.java:332  categories.addSettings(new HiddenAppsSettings(categories.context.value));
    public ConfigRef context;

    /** Holds the configuration owner the hidden-apps settings are made for. */
    public static final class ConfigRef {
        public ConfigOwner value;
    }
    // app/launcher/LauncherLambda.java:331  ((AppLauncher) categories.launcher).setFlag(true, 8L);
    public AppLauncher launcher;
    // app/launcher/AssistantConfig.java:83  ContentQuery.transitionCallback(navigator.screenSource, task);
    public Object screenSource;
    // app/launcher/LauncherLambda.java:332  categories.addSettings(new HiddenAppsSettings(categories.context.value));
    public void addSettings(HiddenAppsSettings p0) {
        throw new UnsupportedOperationException("Categories: not written yet (A1)");
    }
}
