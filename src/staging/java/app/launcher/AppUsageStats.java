package app.launcher;

/** AppUsageStats. */
public class AppUsageStats {
    // app/launcher/DialogActionLambda.java:631  AppEntry app = stats.app;
    public AppEntry app;
    // app/launcher/DialogActionLambda.java:633  Integer.valueOf(stats.launchCount + stats.openCount));
    public Object launchCount;
    // app/launcher/DialogActionLambda.java:633  Integer.valueOf(stats.launchCount + stats.openCount));
    public Object openCount;
    // app/launcher/DialogActionLambda.java:637  int usageHours = (int) Durations.convert(stats.usageTime, hours);
    public int usageTime;
}
