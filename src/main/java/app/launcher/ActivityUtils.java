package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.util.exception.ActivityLaunchFailedException;

/**
 * Starting activities from the launcher (with the launch animation from the clicked view where there is one), and the
 * purchase screen's helpers: the night mode, the Pro state's listeners, joined texts.
 */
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

    public static boolean isNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Lets the listener hear of the changes of the Pro and accessibility state. */
    public static void register(Object state, Object listener) {
        ((AccessibilityStateProvider) state).listeners.addIfAbsent((LockScreenActionHandler) listener);
    }

    /**
     * The texts of the given resources joined with the separator resource's text; a null resource is left out
     * ({@code defaults} marks the arguments left at their default, which is null).
     */
    public static String joinStrings(Context context, int separatorRes, int firstRes, int secondRes, Integer thirdRes,
                                     Integer fourthRes, int defaults) {
        if ((defaults & 8) != 0) {
            thirdRes = null;
        }
        if ((defaults & 16) != 0) {
            fourthRes = null;
        }
        String separator = context.getString(separatorRes);
        StringBuilder text = new StringBuilder(context.getString(firstRes));
        text.append(separator).append(context.getString(secondRes));
        if (thirdRes != null) {
            text.append(separator).append(context.getString(thirdRes));
        }
        if (fourthRes != null) {
            text.append(separator).append(context.getString(fourthRes));
        }
        return text.toString();
    }
}
