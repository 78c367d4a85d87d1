package app.launcher;

/** The defaults drawables are loaded with (the theme of the context that loads them). */
public final class DrawableDefaults {
    public static final DrawableDefaults INSTANCE = new DrawableDefaults();

    private DrawableDefaults() {
    }
}
