package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Process;

import java.util.List;

/** Starts apps' activities in the user (profile) they belong to, and looks up whether an app can be launched. */
public class ManagedProfileListener {
    public final Context context;
    public final LauncherApps launcherApps;

    public ManagedProfileListener(Context context) {
        this.context = context;
        this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    /** Starts the component (or, when null, the app's main activity) for the host's user; false when it could not. */
    public boolean startActivitySafely(LauncherHost host, ComponentName component, Rect sourceBounds, Bundle options) {
        try {
            if (component == null) {
                List<LauncherActivityInfo> activities = launcherApps.getActivityList(host.packageName, host.user);
                if (activities.isEmpty()) {
                    return false;
                }
                component = activities.get(0).getComponentName();
            }
            launcherApps.startMainActivity(component, host.user, sourceBounds, options);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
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
