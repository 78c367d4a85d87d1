/*
 * Suspend task that launches the intent and bundle for a result through the presenter's settings
 * store and returns that status.
 */
package app.launcher

import android.content.Intent
import android.os.Bundle

class ActivityIntentDispatcher(private val m: DefaultLauncherPresenter, private val i: Intent, private val b: Bundle) : IPositive<ActivityResultStatus> {
    override suspend fun invoke(): ActivityResultStatus {
        return (m.settingsStore as ActivityResultBridge).launchForResult(i, 5407, b)
    }
}
