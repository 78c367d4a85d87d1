package app.launcher;

/** A shortcut an app offers: what it carries, the activity and context it opens in, and where it is stored. */
public class ShortcutInfo {
    public final Payload payload;
    public final ActivityRef activityRef;
    public final ConfigSettings hostContext;
    public final ClockRepository repository;

    public ShortcutInfo(Payload payload, ActivityRef activityRef, ConfigSettings hostContext, ClockRepository repository) {
        this.payload = payload;
        this.activityRef = activityRef;
        this.hostContext = hostContext;
        this.repository = repository;
    }
}
