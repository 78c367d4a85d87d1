package app.launcher;

/** The icon of a dialog: a drawable resource, with what it is loaded or tinted from when that is given. */
public final class DialogIcon {
    public final int resId;
    public final Object source;
    public final Object tint;

    public DialogIcon(int resId, Object source) {
        this(resId, source, null);
    }

    public DialogIcon(int resId, Object source, Object tint) {
        this.resId = resId;
        this.source = source;
        this.tint = tint;
    }
}
