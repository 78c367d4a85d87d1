package app.launcher;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/** The app's permissions as features ask for them: runtime permissions, and usage access (see AppContext2Requests.kt). */
public class AppContext2 {
    public final Context context;

    public AppContext2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the user gave the app usage access (an app op, not a runtime permission). */
    public boolean hasPermission() {
        AppOpsManager ops = context.getSystemService(AppOpsManager.class);
        if (ops == null) {
            return false;
        }
        int mode = ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return hasPermission("android.permission.PACKAGE_USAGE_STATS");
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** Same as {@link #hasPermission()}. */
    public boolean isGranted() {
        return hasPermission();
    }
}
