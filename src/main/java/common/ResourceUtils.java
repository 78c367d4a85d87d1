package common;

import android.content.Context;

/** Dimensions from resources. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static float getDimension(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** The dimension in whole pixels, rounded down (an offset). */
    public static int getPixelOffsetCompat(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelOffset(dimenRes);
    }
}
