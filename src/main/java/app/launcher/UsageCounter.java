package app.launcher;

/** How an app was used in a span of time: launches, notifications opened, and the time spent in it. */
public final class UsageCounter {
    public int launches;
    public int notifications;
    public long totalMillis;
}
