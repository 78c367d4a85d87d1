package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

/** Says in words what a permission allows (the system's label and description). */
public class PermissionDescriber {
    public final Context context;

    public PermissionDescriber(Context context) {
        this.context = context;
    }

    public CharSequence describe(String permission) {
        PackageManager pm = context.getPackageManager();
        try {
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            CharSequence description = info.loadDescription(pm);
            return description != null ? description : info.loadLabel(pm);
        } catch (PackageManager.NameNotFoundException e) {
            return permission;
        }
    }
}
