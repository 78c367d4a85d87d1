package app.launcher;

/** A settings screen became the current one (the screen and whether it came back from a detail). */
public final class ScreenUpdate {
    public final Object settings;
    public final boolean back;

    public ScreenUpdate(Object settings, boolean back) {
        this.settings = settings;
        this.back = back;
    }
}
