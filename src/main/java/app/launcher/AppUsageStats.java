package app.launcher;

/** An app's use over a period: the app, how often it was launched and opened, and how long it was used (ms). */
public class AppUsageStats {
    public final AppEntry app;
    public final int launchCount;
    public final int openCount;
    public final long usageTime;

    public AppUsageStats(AppEntry app, int launchCount, int openCount, long usageTime) {
        this.app = app;
        this.launchCount = launchCount;
        this.openCount = openCount;
        this.usageTime = usageTime;
    }
}
