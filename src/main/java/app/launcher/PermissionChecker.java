package app.launcher;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers whether the app holds a permission (or usage access) and what a permission is for; the app's permissions
 * (AppContext2) as features hold them.
 */
public class PermissionChecker extends AppContext2 {
    public final Context context;
    /** Who wants to hear when a permission is granted. */
    public final List<Object> observers = new ArrayList<>();

    public PermissionChecker(Context context) {
        super(context);
        this.context = context;
    }

    /** Who hears the answers to permission requests (see {@link PermissionListeners#dispatch}). */
    public final PermissionListeners listeners = new PermissionListeners();

    /** The listeners of permission results. */
    public static final class PermissionListeners {
        private final java.util.concurrent.CopyOnWriteArrayList<ResumeListener> list = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void addListener(ResumeListener listener) {
            list.addIfAbsent(listener);
        }

        public void removeListener(ResumeListener listener) {
            list.remove(listener);
        }

        /** The activity got the user's answer to a permission request. */
        public void dispatch(android.app.Activity activity, String permission, boolean granted) {
            for (ResumeListener l : list) {
                l.onPermissionResult(activity, permission, granted);
            }
        }
    }

    /** Same as {@link #hasPermission(String)}. */
    public boolean isGranted(String permission) {
        return hasPermission(permission);
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the user gave the app usage access (app ops, not a runtime permission). */
    public boolean hasUsagePermission() {
        AppOpsManager ops = context.getSystemService(AppOpsManager.class);
        if (ops == null) return false;
        int mode = ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkSelfPermission("android.permission.PACKAGE_USAGE_STATS") == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** The system's description of the permission group, or null when it has none. */
    public CharSequence describePermission(String permission) {
        try {
            PermissionGroupInfo info = context.getPackageManager().getPermissionGroupInfo(permission, 0);
            return info.loadDescription(context.getPackageManager());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Tells the observers that the permissions may have changed. */
    public void notifyChanged() {
        for (Object o : new ArrayList<>(observers)) DialogBuilder.invoke(o, this, null);
    }
}
