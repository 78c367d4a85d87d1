package app.launcher;

/**
 * What a usage session (ClockSessionController) runs with: the screen state it follows, the scope its jobs run in,
 * the feeds it reads the tracked apps from, the usage it measures, the clock since boot, the idle watcher and the
 * notification state it listens to.
 */
public class SessionConfig {
    public final ScreenStateSource screenTracker;
    public final LaunchScope scope;
    public final ClockRepository repository;
    public final UsageTimeSource usageSource;
    public final RealtimeClock realtimeClock;
    public final Idle idle;
    public final Host host;

    public SessionConfig(ScreenStateSource screenTracker, LaunchScope scope, ClockRepository repository,
                         UsageTimeSource usageSource, RealtimeClock realtimeClock, Idle idle, Host host) {
        this.screenTracker = screenTracker;
        this.scope = scope;
        this.repository = repository;
        this.usageSource = usageSource;
        this.realtimeClock = realtimeClock;
        this.idle = idle;
        this.host = host;
    }
}
