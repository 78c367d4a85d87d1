/*
 * Returns false unless the usage access dialog is accepted; otherwise opens the usage access
 * settings for the app's package, awaits the returned result and reports isGranted.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

private suspend fun PermissionChecker.openUsageAccessSettings(resultComponent: View) =
    if (dialogManager.awaitChoice(PermissionDialog.USAGE_ACCESS) != DialogResult.POSITIVE) false
    else {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            .setData(Uri.fromParts("package", "dralalio.launcher", null))
        context.launchIntent(intent, resultComponent)
        (activityResults as ActivityResultsImpl).store.awaitResult()
        // Read only after the settings screen has returned.
        isGranted
    }
