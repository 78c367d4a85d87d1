package app.launcher

import android.Manifest

suspend fun CallPhonePermissionCoroutine(context: LauncherActions) {
    (context.permissionProvider as PermissionChecker).checkPermission(Manifest.permission.CALL_PHONE)
}
