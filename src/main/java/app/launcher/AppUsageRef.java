package app.launcher;

/** The use of one app in a span of time (a row of the usage summary). */
public final class AppUsageRef implements ActivityRef {
    public final LauncherHost host;
    public final UsageCounter usage;
    public final boolean recent;

    public AppUsageRef(LauncherHost host, UsageCounter usage, boolean recent) {
        this.host = host;
        this.usage = usage;
        this.recent = recent;
    }
}
