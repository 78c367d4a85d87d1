package app.launcher;

/** What a widget provider allows: its minimum size in pixels. */
public final class WidgetInfo {
    public final int minWidth;
    public final int minHeight;

    public WidgetInfo(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
