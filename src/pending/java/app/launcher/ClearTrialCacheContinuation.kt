/*
 * Suspend block that clears the trial cache, using the Context and Marker8 from the registry, only
 * when a current user exists.
 */
package app.launcher

import android.content.Context

class ClearTrialCacheContinuation(
    private val owner: VersionedPrefs
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (PivotWidget.application.registry.requireScope<CallbackState>().getCurrentUser() != null) {
            TrialCacheCleaner.clear(PivotWidget.application.registry.requireScope<Context>(), PivotWidget.application.registry.requireScope<Marker8>())
        }
        // Runs whether or not a user exists, so the cached maximum free trial duration is removed
        // in both cases.
        applyEdits(owner.prefs) {
            remove("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION")
        }
    }
}
