package common

import android.content.Context
import app.launcher.KoinStartResult

/** The app's startKoin { } block: the Android context and the app's modules. */
class KoinConfigurator(private val context: Context, variant: Int) {

    fun configure(result: KoinStartResult) {
        result.application.modules(launcherModules(context))
    }
}
