/*
 * Static helpers that pass permission requests and rationale checks straight to the Activity, and
 * fire a shared-element ready listener given as an untyped object.
 */
package app.launcher;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class ActivityPermissionHelper {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permission, int requestCode) {
        activity.requestPermissions(permission, requestCode);
    }

    /**
     * The argument must be a SharedElementCallback.OnSharedElementsReadyListener; any other object
     * fails with ClassCastException.
     */
    public static void notifySharedElementsReady(Object obj) {
        ((SharedElementCallback.OnSharedElementsReadyListener) obj).onSharedElementsReady();
    }
}
