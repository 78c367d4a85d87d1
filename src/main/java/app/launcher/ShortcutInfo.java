package app.launcher;

/** A shortcut an app offers: what it carries, the activity and context it opens in, and where it is stored. */
public class ShortcutInfo {
    public final Object payload;
    public final Object activityRef;
    public final Object hostContext;
    public final Object repository;

    public ShortcutInfo(Object payload, Object activityRef, Object hostContext, Object repository) {
        this.payload = payload;
        this.activityRef = activityRef;
        this.hostContext = hostContext;
        this.repository = repository;
    }
}
