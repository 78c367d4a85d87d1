package app.launcher;

/** A dot of one color (the placeholder of an icon that has not loaded, a page indicator): a circle without a ring. */
public final class DotResult extends CircleBackground {
    public static final Companion Companion = new Companion();

    public final int color;

    public DotResult(int color) {
        super(-1, color);
        this.color = color;
    }

    /** The dot's companion. */
    public static final class Companion {
    }
}
