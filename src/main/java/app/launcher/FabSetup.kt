package app.launcher

import android.content.Context
import dralalio.launcher.settings.SettingsActivity

/** The floating button's setup: the settings where the user chooses what the button does. */
class FabSetup(@JvmField val context: Context) {
    fun start() {
        SettingsActivity.start(context, null)
    }
}
