/*
 * Builds a wallpaper-facing icon from a drawable resource. The drawable is tinted with the theme's
 * onWallpaperColor, wrapped with a shadow in shadowColorOnWallpaper at scale 1.0F, and returned as
 * a WallpaperIcon with 1.8F and false.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class WallpaperDrawables {

  public static WallpaperIcon createDrawable(Context context, int i) {
    Object defaults = DrawableDefaults.INSTANCE;
    Drawable drawable = ContextFiles.getDrawable(context, i);

    // The tint is applied before the shadow is built, so the shadow wraps the already tinted
    // drawable.
    DrawableTinter.setTint(
        drawable,
        ThemeColors.resolve(
            context,
            R.attr.onWallpaperColor,
            null,
            6));

    return new WallpaperIcon(
        ShadowFactory.buildShadow(
            drawable,
            context,
            1.0F,
            ThemeColors.resolve(
                context,
                R.attr.shadowColorOnWallpaper,
                null,
                6)),
        1.8F,
        false);
  }
}
