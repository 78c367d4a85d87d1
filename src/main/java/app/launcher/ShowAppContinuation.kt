/*
 * Opens the settings screen: showSettings passes the holder's context to showApp, which starts
 * SettingsActivity with a zoom-in enter and exit-down animation.
 */
package app.launcher

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SettingsHolder.showSettings() =
    SettingsHolder.Companion.showApp(context)

private suspend fun CompanionHelper.showApp(context: Context) =
    withContext(Dispatchers.Main) {
        // Runs on the main dispatcher, so the activity starts on the UI thread.
        context.startActivity(
            Intent(context, SettingsActivity::class.java),
            ActivityOptions.makeCustomAnimation(
                context,
                R.anim.enter_zoom_in,
                R.anim.exit_down
            ).toBundle()
        )
    }
