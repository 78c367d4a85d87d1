package app.launcher;

import android.graphics.Rect;

/** ScrollbarBounds. */
public class ScrollbarBounds {
    public Rect rect;
    public Rect shifted;
    // app/launcher/ScrollbarController.java:454  visibleRectData.setValue(new ScrollbarBounds(shifted, rect));
    public ScrollbarBounds(Rect shifted, Rect rect) {
        this.shifted = shifted;
        this.rect = rect;
    }
}
