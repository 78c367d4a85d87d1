package app.launcher;

/** The size of a cell of the widget grid, in pixels, that widget previews are laid out for. */
public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
