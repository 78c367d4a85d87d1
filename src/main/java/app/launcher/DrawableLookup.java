package app.launcher;

/** Looks drawables up by resource id in the loading context's resources. */
public final class DrawableLookup {
    public static final DrawableLookup INSTANCE = new DrawableLookup();

    private DrawableLookup() {
    }
}
