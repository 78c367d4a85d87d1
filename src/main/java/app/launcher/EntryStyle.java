package app.launcher;

/** Colors of a notification entry: background, foreground, accent and icon tint. */
public final class EntryStyle {
    public final int background;
    public final int foreground;
    public final int accent;
    public final int icon;

    public EntryStyle(int background, int foreground, int accent, int icon) {
        this.background = background;
        this.foreground = foreground;
        this.accent = accent;
        this.icon = icon;
    }
}
