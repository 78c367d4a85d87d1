package app.launcher

/**
 * The settings migrations of an install updated from an older version. Each step is listed with the version of the
 * app that brought it and runs when the stored version is older (VersionedPrefs.migrateStep), oldest first; the
 * stored version is the app's afterwards.
 */
object SettingsMigrator {
    suspend fun run(prefs: VersionedPrefs) {
        prefs.migrateStep(800, ShortcutInitializer(prefs, null))
        prefs.migrateStep(900, VersionedPrefsLambda(prefs, null))
        prefs.migrateStep(1000, LimitMostUsedAppsCollector(prefs, null))
        prefs.migrateStep(1100, UpdateCheckCoroutine(prefs, null))
        prefs.editPrefs(LambdaDispatcher(18, prefs))
    }
}
