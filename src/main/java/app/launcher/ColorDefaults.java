package app.launcher;

import android.content.Context;

/** A color read from resources (and the lookup the callers use for it). */
public final class ColorDefaults {
    /** Marker objects callers read before a color lookup. */
    public static final Object defaults = new Object();
    public static final Object lock = defaults;
    public static final Object DEFAULT = defaults;

    public final int color;

    public ColorDefaults(Context context, int colorRes) {
        this.color = context.getColor(colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
