package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Where the app was installed from. */
public final class InstallSource {
    static final String PLAY_STORE = "com.android.vending";

    private InstallSource() {
    }

    /** Whether Google Play installed the app. */
    @SuppressWarnings("deprecation")
    public static boolean isFromGooglePlay(Context context) {
        PackageManager pm = context.getPackageManager();
        String installer;
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                installer = pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(context.getPackageName());
            }
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return false;
        }
        return PLAY_STORE.equals(installer);
    }
}
