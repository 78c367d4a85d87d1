package app.launcher;

import android.graphics.Rect;

public class ScrollbarBounds {
    public Rect rect;
    public Rect shifted;
    public ScrollbarBounds(Rect shifted, Rect rect) {
        this.shifted = shifted;
        this.rect = rect;
    }
}
