package app.launcher;

import android.content.res.Resources;

/** CircleDrawable's companion: the resource a circle drawable is inflated from. */
public final class CircleDrawableCompanion {

    /** The drawable resource to use: the given one when it exists in these resources, else none. */
    public static int getChangingConfigs(CircleDrawableCompanion companion, Resources resources, int drawableRes) {
        if (drawableRes == 0 || resources == null) {
            return 0;
        }
        try {
            resources.getResourceName(drawableRes);
            return drawableRes;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }
}
