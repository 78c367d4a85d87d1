package app.launcher;

import java.util.HashMap;

/** Measured widths of the scrollbar's section labels at the current text size, and the widest of them. */
public final class TextWidthCache {
    public final HashMap<Object, Float> widths = new HashMap<>();
    public float maxWidth;

    public boolean isEmpty() {
        return widths.isEmpty();
    }

    public void put(Object label, float width) {
        widths.put(label, width);
        if (width > maxWidth) maxWidth = width;
    }
}
