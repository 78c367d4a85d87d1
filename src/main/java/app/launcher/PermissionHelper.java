package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Checks the app's runtime permissions (in its context, or in the one given). */
public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper(null);

    public final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public int checkSelfPermission(Context context, Object permission) {
        return ContextCompat.checkSelfPermission(context, String.valueOf(permission));
    }

    public boolean hasPermission(String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
