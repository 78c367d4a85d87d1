package app.launcher;

/** How an app was used in a span of time: the item, its launches and the time spent, messages and calls. */
public final class UsageSummary implements ActivityRef {
    public final LauncherItem item;
    public final int launches;
    public final long totalMillis;
    public final int messages;
    public final int calls;
    /** The summary's place in its ranking (0: the most used); set by whoever ranks the summaries. */
    public int rank;

    public UsageSummary(LauncherItem item, int launches, long totalMillis, int messages, int calls) {
        this.item = item;
        this.launches = launches;
        this.totalMillis = totalMillis;
        this.messages = messages;
        this.calls = calls;
    }
}
