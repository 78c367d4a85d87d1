package app.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** How long the user has to grant usage access in the system settings. */
private const val USAGE_ACCESS_WAIT_MS = 120_000L

/**
 * Opens the system's usage access settings for the app and waits until the user granted it (true) or gave up
 * (false, after two minutes or when the settings can't be opened).
 */
suspend fun AppContext2.requestPermission(): Boolean {
    if (hasPermission()) return true
    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        .setData(Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val opened = DialogHelper2.launch(context, intent, null) ||
        DialogHelper2.launch(context, Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
    if (!opened) return false
    return withTimeoutOrNull(USAGE_ACCESS_WAIT_MS) {
        while (!hasPermission()) delay(500)
        true
    } ?: false
}
