package app.launcher;

/** Reports the launch statistics of its source. */
public final class StatsReporter {
    public final LaunchSource source;

    public StatsReporter(LaunchSource source) {
        this.source = source;
    }
}
