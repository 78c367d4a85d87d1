package app.launcher;

import android.content.Context;
import android.util.TypedValue;

/** Resolves color attributes of a context's theme. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The color the attribute names in the context's theme; (context, attr, typedValue to reuse or null, mask). */
    public static int resolve(Context context, int attr, TypedValue value, int mask) {
        return ThemeUtils.resolveThemeAttr(context, attr, value, mask);
    }

    /** Same as {@link #resolve}. */
    public static int resolveThemeAttr(Context context, int attr, TypedValue value, int mask) {
        return resolve(context, attr, value, mask);
    }

    /** The accent color: the wallpaper's primary color when known, else the theme's accent. */
    public static int accentColor(Context context, dralalio.launcher.theming.WallpaperColorPalette palette) {
        if (palette != null) {
            return palette.primary;
        }
        return resolve(context, android.R.attr.colorAccent, null, 4);
    }
}
