package app.launcher;

/** A changelog entry that links to a blog post about the change. */
public final class ActionEvent extends Event {
    public final String link;

    public ActionEvent(int versionCode, int titleRes, int textRes, int iconRes, ScopedTask action, String link, int mask) {
        super(versionCode, titleRes, textRes, iconRes, (mask & 16) != 0, (mask & 32) != 0 ? null : action);
        this.link = link;
    }
}
