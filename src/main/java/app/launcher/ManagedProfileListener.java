package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Process;

import java.util.List;

/** Shows apps' details in the user (profile) they belong to, and looks up whether an app can be launched. */
public class ManagedProfileListener {
    public final Context context;
    public final LauncherApps launcherApps;

    public ManagedProfileListener(Context context) {
        this.context = context;
        this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    /**
     * Shows the system's details screen of the host's app (for the activity of that class, when one is named) in the
     * host's user, growing out of the source bounds.
     */
    public void startActivitySafely(LauncherHost host, String className, Rect sourceBounds, Bundle options) {
        try {
            launcherApps.startAppDetailsActivity(new ComponentName(host.packageName, className != null ? className : ""),
                    host.user, sourceBounds, options);
        } catch (ActivityNotFoundException | SecurityException e) {
            DialogFactory2.showToast(context, dralalio.launcher.R.string.error_app_not_available, context, 0);
        }
    }

    /** True when the package has an activity the launcher can start for this user. */
    public boolean loadAppInfoAsync(String packageName) {
        if (packageName == null) {
            return false;
        }
        return !launcherApps.getActivityList(packageName, Process.myUserHandle()).isEmpty();
    }

    /** The app's label for the user (its first launchable activity's, else the package's); the package when unknown. */
    public String label(PackageUser packageUser) {
        String packageName = packageUser.packageName;
        if (packageName == null) {
            return "";
        }
        try {
            android.os.UserHandle user = packageUser.user != null ? packageUser.user : Process.myUserHandle();
            List<LauncherActivityInfo> activities = launcherApps.getActivityList(packageName, user);
            if (!activities.isEmpty()) {
                return activities.get(0).getLabel().toString();
            }
            android.content.pm.PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (android.content.pm.PackageManager.NameNotFoundException | SecurityException e) {
            return packageName;
        }
    }
}
