package app.launcher;

import android.content.pm.PackageInfo;
import android.os.Build;

/** PackageInfo values across platform versions. */
public final class PackageInfoHelper {
    private PackageInfoHelper() {
    }

    @SuppressWarnings("deprecation")
    public static long getLongVersionCode(PackageInfo info) {
        return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
    }
}
