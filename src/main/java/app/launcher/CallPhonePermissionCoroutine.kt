/*
 * Checks the CALL_PHONE permission through the controller's provider, which must be a
 * PermissionChecker or the cast throws.
 */
package app.launcher

import android.Manifest

suspend fun CallPhonePermissionCoroutine(context: LaunchController) {
    (context.permissionProvider as PermissionChecker).checkPermission(Manifest.permission.CALL_PHONE)
}
