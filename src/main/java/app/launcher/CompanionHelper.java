package app.launcher;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package lookups that answer null for a package that is not installed. */
public final class CompanionHelper {
    public static PackageInfo getPackageInfo(PackageManager pm, String packageName) {
        try {
            return pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
