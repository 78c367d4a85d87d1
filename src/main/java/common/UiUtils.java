package common;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

/** Dimensions, theme attributes and display facts for the home screen. */
public final class UiUtils {
    /** Whether the layout runs right to left; set by the home screen from its configuration. */
    public static boolean isRtl;

    private UiUtils() {
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimensionPixelOffset(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelOffset(dimenRes);
    }

    public static int getDimensionPixels(Context context, int dimenRes) {
        return Math.round(context.getResources().getDimension(dimenRes));
    }

    public static float getDimension(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    /** A dimension theme attribute (e.g. android.R.attr.actionBarSize) in pixels, 0 if the theme has none. */
    public static float getAttrDimension(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return 0f;
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return value.getDimension(context.getResources().getDisplayMetrics());
        }
        return 0f;
    }

    public static boolean isDarkMode(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Whether the system wallpaper is light enough to need dark status and navigation bar icons. */
    public static boolean hasLightWallpaper(Context context) {
        if (!Versions.atLeastS) return false;
        try {
            WallpaperColors colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
            return colors != null && (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
