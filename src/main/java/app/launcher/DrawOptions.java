package app.launcher;

/** What a tile layer draws: the drawable (or bitmap) it draws into the layer's bounds. */
public class DrawOptions {
    public final Object drawState;

    public DrawOptions(Object drawState) {
        this.drawState = drawState;
    }
}
