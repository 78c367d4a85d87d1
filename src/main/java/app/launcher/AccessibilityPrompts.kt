package app.launcher

import android.content.Context

/** What the accessibility features check with the user before they go on. */
object AccessibilityPrompts {
    /**
     * Whether the device can lock the screen through the launcher's accessibility service (Android 9 and later);
     * on older versions it tells the user that locking needs root, and answers false.
     */
    suspend fun ensureLockScreenSupport(context: Context, host: AppHost, marker: Marker8): Boolean {
        if (BuildFlags.lockScreenSupported) return true
        host.awaitDialog(RootAccessDialog.INSTANCE)
        return false
    }
}
