/*
 * Opens system screens through IntentLauncher.startIntent, using the host sheet's context and an
 * optional view: downloads, a help web page, date settings, this app's open-by-default settings
 * and location settings. Two other methods hand a value to a SuspendAction instead of launching
 * anything.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import android.view.View

class ShortcutIntentAction {

    suspend fun openDownloads(host: SimpleDialogSheet, view: View?) {
        val intent = Intent("android.intent.action.VIEW_DOWNLOADS")
        IntentLauncher.startIntent(host.context, intent, view)
    }

    suspend fun openUnsupportedShortcutsHelp(host: SimpleDialogSheet, view: View?) {
        val intent = Intent(
            "android.intent.action.VIEW",
            Uri.parse("https://help.homescreen.example/article/132-unsupported-shortcuts")
        )
        IntentLauncher.startIntent(host.context, intent, view)
    }

    suspend fun openDateSettings(host: SimpleDialogSheet, view: View?) {
        val intent = Intent("android.settings.DATE_SETTINGS")
        IntentLauncher.startIntent(host.context, intent, view)
    }

    suspend fun openDefaultAppSettings(host: SimpleDialogSheet, view: View?) {
        val intent = Intent(
            "android.settings.APP_OPEN_BY_DEFAULT_SETTINGS",
            Uri.parse("package:" + host.context.packageName)
        )
        IntentLauncher.startIntent(host.context, intent, view)
    }

    suspend fun openLocationSettings(host: SimpleDialogSheet, view: View?) {
        val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
        IntentLauncher.startIntent(host.context, intent, view)
    }

    suspend fun reportFailure(action: SuspendAction, error: Throwable) {
        val recorder = SnapshotMap(true)
        // The action receives a new SnapshotMap built with true, and nothing derived from the
        // error.
        action.invoke(recorder)
    }

    // Passes on the first entry that differs from the default, or the default itself.
    suspend fun pickFirstUnmatched(action: SuspendAction, actions: Array<ShortcutInfo>) {
        // For [DefaultShortcutInfo, A, B] this picks A. An empty array, or one holding only
        // DefaultShortcutInfo, falls back to DefaultShortcutInfo.
        val match = actions.firstOrNull { entry ->
            entry != DefaultShortcutInfo
        } ?: DefaultShortcutInfo
        action.invoke(match)
    }
}
