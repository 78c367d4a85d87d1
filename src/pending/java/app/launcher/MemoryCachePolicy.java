/*
 * Decides how much memory a cache may use. The fraction is 0.2 by default and 0.15 when
 * ActivityManager reports a low-RAM device. Prefetch and bitmap reuse are always enabled.
 */
package app.launcher;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public final class MemoryCachePolicy {

    public final double cacheFraction;
    public final boolean allowPrefetch;
    public final boolean allowBitmapReuse;

    public MemoryCachePolicy(Context context) {
        Bitmap.Config[] bitmapConfigs = BitmapConfigs.configs;
        double fraction = 0.2;
        try {
            // Low-RAM devices get a smaller share of memory for the cache.
            if (((ActivityManager) ContextServices.getSystemService(context, ActivityManager.class))
                    .isLowRamDevice()) {
                fraction = 0.15;
            }
        } catch (Exception e) {}
        cacheFraction = fraction;
        allowPrefetch = true;
        allowBitmapReuse = true;
    }
}
