package app.launcher

import org.koin.core.context.GlobalContext

/**
 * Runs the settings migrations, marks an existing install when this is not the first run
 * and then edits the preferences.
 */
private suspend fun VersionedPrefs.checkPreferences() {
    SettingsMigrator.run(this)

    val prefs = this.preferences
    if (!ConnectivityCheck.isFirstRun(prefs)) {
        GlobalContext.get().get<InstallStateStore>().setExistingInstall(true)
    }

    editPrefs { it[isRebindPrompted] = false }
}
