package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * Runs the settings migrations, marks an existing install when this is not the first run
 * and then edits the preferences.
 */
private suspend fun VersionedPrefs.checkPreferences() {
    // Runs before the first-run check and the edit below, so both see the migrated settings.
    SettingsMigrator.run(this)

    val prefs = this.prefs
    if (!ConnectivityCheck.isFirstRun(prefs)) {
        // Only a run that is not the first marks the install as existing; Koin must already be
        // started, or GlobalContext.get() throws.
        GlobalContext.get().get<InstallStateStore>().setExistingInstall(true)
    }

    // Reset on every check, whether or not this is the first run.
    editPrefs { it[isRebindPrompted] = false }
}

/** The coroutine VersionedPrefs starts for an install updated from an older version: checks its preferences. */
class CheckPreferencesCoroutine(private val prefs: VersionedPrefs) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(prefs: VersionedPrefs, continuation: Continuation<*>?) : this(prefs)

    override suspend fun invoke(scope: CoroutineScope) = prefs.checkPreferences()
}
