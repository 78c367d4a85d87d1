package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.util.exception.ActivityLaunchFailedException;

/** Starting activities from the launcher, with the launch animation from the clicked view where there is one. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName, boolean matchUninstalled)
            throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName, matchUninstalled ? PackageManager.MATCH_UNINSTALLED_PACKAGES : 0);
    }

    /** Starts the activity, scaling it up from the view when one is given. */
    public static void startActivity(Context context, Intent intent, View view) throws ActivityLaunchFailedException {
        Bundle options = null;
        if (view != null) {
            options = android.app.ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        }
        try {
            context.startActivity(intent, options);
        } catch (ActivityNotFoundException | SecurityException e) {
            throw new ActivityLaunchFailedException(0, e);
        }
    }

    /** Starts the activity; returns false when nothing could handle it. */
    public static boolean launch(Context context, Intent intent, Bundle options) {
        try {
            context.startActivity(intent, options);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
