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
    packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
  }

  public static String getResourcePackageName2(Context context) {

    String resourcePackageName;
    try {
      resourcePackageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    } catch (Resources.NotFoundException e) {
      resourcePackageName = context.getPackageName();
    }
    return resourcePackageName;
  }

  public final String getStringByName(String name) {
    int identifier = resources.getIdentifier(name, "string", packageName);
    if (identifier == 0) {
      return null;
    }
    return resources.getString(identifier);
  }
}
