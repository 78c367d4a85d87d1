package app.launcher;

import android.app.Activity;

/** The user's answer for one permission, in the activity that asked. */
public final class PermissionResult {
    public final Activity activity;
    public final String permission;
    public final boolean granted;
    public final int kind;

    public PermissionResult(Activity activity, String permission, boolean granted, int kind) {
        this.activity = activity;
        this.permission = permission;
        this.granted = granted;
        this.kind = kind;
    }
}
