package app.launcher;

/** A changelog entry: the version that brought it, its title, text and icon, whether it was shown, and the action it offers. */
public class Event {
    public final int versionCode;
    public final int titleRes;
    public final int textRes;
    public final int iconRes;
    public final boolean shown;
    public final ChangelogDispatcher dispatcher;

    public Event(int versionCode, int titleRes, int textRes, int iconRes, boolean shown, ChangelogDispatcher dispatcher) {
        this.versionCode = versionCode;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.shown = shown;
        this.dispatcher = dispatcher;
    }

    /** An entry whose action is a task run when the shown state changed (none when null). */
    public Event(int versionCode, int titleRes, int textRes, int iconRes, boolean shown, Computable action) {
        this(versionCode, titleRes, textRes, iconRes, shown, action == null ? null : (ChangelogDispatcher) action::compute);
    }
}
