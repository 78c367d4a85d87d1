package app.launcher;

import android.content.Context;
import android.util.TypedValue;

/** Reads theme attributes and the wallpaper's brightness. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The attribute's color (resolving references); (context, attr, typedValue to reuse, mask). */
    public static int resolveThemeAttr(Context context, int attr, TypedValue value, int mask) {
        TypedValue tv = value != null ? value : new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, tv, true)) {
            return 0;
        }
        return tv.resourceId != 0 ? context.getColor(tv.resourceId) : tv.data;
    }

    public static int resolveColor(Context context, int attr) {
        return resolveThemeAttr(context, attr, null, 6);
    }

    /** Whether the home screen draws light text on a dark wallpaper (night mode of the themed context). */
    public static boolean isDarkWallpaper(Context context) {
        return common.UiUtils.isDarkMode(context);
    }
}
