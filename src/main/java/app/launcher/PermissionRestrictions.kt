package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The restrictions some makers' systems (Xiaomi's MIUI) put on apps, and the user's answers to the prompt about
 * them: [restore] forgets the answers, so the prompt is shown again.
 */
class PermissionRestrictions(@JvmField val prefs: SharedPreferences, @JvmField val owner: Owner) {

    /** Runs the restrictions' work in its scope. */
    class Owner(@JvmField val scope: CoroutineScope) {
        fun launchCollection(block: suspend () -> Unit): Job = scope.launch { block() }
    }

    suspend fun restore() {
        prefs.edit {
            remove(KEY_DISMISSED)
            remove(KEY_GRANTED)
        }
    }

    companion object {
        const val KEY_DISMISSED = "dralalio.launcher.key.XIAOMI_RESTRICTIONS_DISMISSED"
        const val KEY_GRANTED = "dralalio.launcher.key.XIAOMI_RESTRICTIONS_GRANTED"
    }
}
