/*
 * Builds a ShadowDrawable around a drawable, taking its radius and offsets from integer resources
 * and its colour from the current theme. createShadow loads the drawable by resource id and hands
 * it to buildShadow with a float argument of 1.0.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;

public final class ShadowFactory {

    public static ShadowDrawable createShadow(ShadowFactory shadowFactory, int i, Context context) {
        shadowFactory.getClass();
        Object obj = ColorFilter2.DEFAULT;

        // The colour comes from the shadowColorOnWallpaper theme attribute.
        return buildShadow(ContextFiles.getDrawable(context, i), context, 1.0f, ResourceUtils.resolveThemeAttr(context, R.attr.shadowColorOnWallpaper, null, 6));
    }

    public static ShadowDrawable buildShadow(Drawable input, Context context, float f, int i) {
        Resources resources = context.getResources();
        int radius = resources.getInteger(R.integer.shadow_radius);
        int dx = resources.getInteger(R.integer.shadow_dx);
        int dy = resources.getInteger(R.integer.shadow_dy);
        LauncherApplication.Companion.getClass();
        // The final constructor flag is the inverse of LauncherApplication.startupFlagB, read
        // fresh on every call.
        boolean z2 = !LauncherApplication.startupFlagB;

        return new ShadowDrawable(input, radius, dx, dy, i, f, z2);
    }

}
