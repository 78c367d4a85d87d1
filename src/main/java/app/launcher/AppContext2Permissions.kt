package app.launcher

import android.app.Activity
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** How long the user has to answer a permission request. */
private const val PERMISSION_WAIT_MS = 60_000L

/**
 * Asks for a runtime permission through the activity in front and waits for the answer: true once it is granted,
 * false when there is no activity to ask in, or it was not granted within a minute.
 */
suspend fun AppContext2.requestPermission(permission: String): Boolean {
    if (hasPermission(permission)) return true
    val activity: Activity = koinInstance().get<AppHost>().getActivity() ?: return false
    withContext(Dispatchers.Main) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), PERMISSION_REQUEST_CODE)
    }
    return withTimeoutOrNull(PERMISSION_WAIT_MS) {
        while (!hasPermission(permission)) delay(300)
        true
    } ?: false
}

/** The request code of the permission requests made this way. */
const val PERMISSION_REQUEST_CODE = 5408

/** Asks for the permission unless it is held: true once it is granted. */
suspend fun PermissionChecker.checkPermission(permission: String): Boolean = requestPermission(permission)
