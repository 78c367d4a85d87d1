package app.launcher;

import android.content.Context;
import android.content.res.Resources;

import dralalio.launcher.R;

public final class ResourceHelper {

  public final Resources resources;

  public final String packageName;

  public ResourceHelper(Context context) {
    DialogHelper2.checkNotNull(context);
    resources = context.getResources();
    // The package name comes from a known string resource. Unlike getResourcePackageName2, a
    // missing resource throws here.
    packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
  }

  public static String getResourcePackageName2(Context context) {

    String resourcePackageName;
    try {
      resourcePackageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    } catch (Resources.NotFoundException e) {
      // Falls back to the application package when that resource is not found.
      resourcePackageName = context.getPackageName();
    }
    return resourcePackageName;
  }

  public final String getStringByName(String name) {
    int identifier = resources.getIdentifier(name, "string", packageName);
    // getIdentifier returns 0 for an unknown name, so null is returned instead of an exception.
    if (identifier == 0) {
      return null;
    }
    return resources.getString(identifier);
  }

  /** The theme attribute's colour (or resource value) in the context's theme; see ThemeUtils.resolveThemeAttr. */
  public static int resolveThemeAttr(Context context, int attr, android.util.TypedValue value, int mask) {
    return ThemeUtils.resolveThemeAttr(context, attr, value, mask);
  }

  /** The dimension resource in pixels, unrounded. */
  public static float getDimensionSize(Context context, int dimenRes) {
    return context.getResources().getDimension(dimenRes);
  }

  /** The dimension resource in whole pixels (at least 1 when the dimension is not zero). */
  public static int getIntDimension(Context context, int dimenRes) {
    return context.getResources().getDimensionPixelSize(dimenRes);
  }
}
