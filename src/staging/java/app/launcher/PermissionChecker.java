package app.launcher;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/** Answers whether the app holds a permission (or usage access) and what a permission is for. */
public class PermissionChecker {
    public final Context context;
    /** Who wants to hear when a permission is granted. */
    public final List<Object> observers = new ArrayList<>();

    public PermissionChecker(Context context) {
        this.context = context;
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

    /** The system's description of the permission, or null when it has none. */
    public CharSequence describePermission(String permission) {
        try {
            PermissionInfo info = context.getPackageManager().getPermissionInfo(permission, 0);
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
