package app.launcher;

import android.os.Build;

/** Platform features by the Android version that brought them. */
public final class ApiLevels {
    /** AppWidgetProviderInfo.maxResizeWidth/Height, targetCellWidth/Height. */
    public static final boolean hasWidgetSizeAttributes = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    /** Settings.ACTION_APP_USAGE_SETTINGS. */
    public static final boolean hasAppUsageSettings = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    /** Configuration.getLocales(). */
    public static final boolean hasLocaleList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    /** android.icu.text.Transliterator. */
    public static final boolean hasPublicTransliterator = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /** WallpaperManager.isSetWallpaperAllowed(). */
    public static final boolean supportsWallpaperPolicy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    private ApiLevels() {
    }
}
