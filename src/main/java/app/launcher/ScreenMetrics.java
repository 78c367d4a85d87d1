package app.launcher;

/** The size of the screen area a popup lays itself out in, and its density. */
public class ScreenMetrics {
    public final int width;
    public final int height;
    public final float density;

    public ScreenMetrics(int width, int height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
