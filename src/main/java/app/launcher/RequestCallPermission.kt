package app.launcher

import android.Manifest

/**
 * Requests the CALL_PHONE permission [android.Manifest.permission.CALL_PHONE].
 */
internal suspend fun LaunchController.requestCallPermission() {
    (permissionProvider as PermissionHost).requestPermission(Manifest.permission.CALL_PHONE)
}
