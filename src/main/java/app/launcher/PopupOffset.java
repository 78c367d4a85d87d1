package app.launcher;

/** How far a popup is shifted from its anchor, in pixels. */
public final class PopupOffset {
    public final int x;
    public final int y;

    public PopupOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
