package app.launcher

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SettingsHolder.showSettings() =
    SettingsHolder.showApp(context)

private suspend fun SettingsHolder.Companion.showApp(context: Context) =
    withContext(Dispatchers.Main) {
        context.startActivity(
            Intent(context, SettingsActivity::class.java),
            ActivityOptions.makeCustomAnimation(
                context,
                R.anim.enter_zoom_in,
                R.anim.exit_down
            ).toBundle()
        )
    }
