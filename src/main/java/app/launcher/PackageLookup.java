package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Looks up installed packages. */
public final class PackageLookup {
    private PackageLookup() {
    }

    /** The package's application info (its icon and label); also of uninstalled packages kept for another user. */
    public static ApplicationInfo getPackageInfo(PackageManager packageManager, String packageName, boolean matchUninstalled)
            throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName, matchUninstalled ? PackageManager.MATCH_UNINSTALLED_PACKAGES : 0);
    }

    /** The installed package's info, or null when it is not installed. */
    public static android.content.pm.PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        return CompanionHelper.getPackageInfo(packageManager, packageName);
    }
}
