package app.launcher

import android.content.SharedPreferences
import common.AppListRepository
import common.ComponentKey
import kotlinx.coroutines.CoroutineScope

/**
 * The apps installed since the launcher first listed the apps, shown on the home page for a day after they came (newest
 * first). The apps it knows and when the new ones came are kept in the preferences.
 */
class RecentInstallsSource(
    @JvmField val home: HomeScreen,
    @JvmField val appRepository: AppListRepository,
    @JvmField val preferences: SharedPreferences,
    @JvmField val scope: CoroutineScope,
) : HomeItemSource {

    init {
        if (appRepository.isLoaded && preferences.getStringSet(KEY_KNOWN_APPS, null) == null) {
            preferences.edit().putStringSet(KEY_KNOWN_APPS, appRepository.apps.mapTo(LinkedHashSet()) { it.key.flatten() }).apply()
        }
    }

    override fun apps(): List<AppListRepository.App> {
        val now = System.currentTimeMillis()
        return installTimes()
            .filter { now - it.value < SHOWN_FOR_MILLIS }
            .entries.sortedByDescending { it.value }
            .mapNotNull { appRepository.find(it.key) }
    }

    override fun createItem(app: AppListRepository.App): HomeItem? {
        if (appRepository.find(app.key) == null) return null
        val installed = installTimes()[app.key] ?: return null
        if (System.currentTimeMillis() - installed >= SHOWN_FOR_MILLIS) return null
        return AppHomeItem(app, HomeItemKind.RECENT, -installed)
    }

    override fun onAppsChanged(
        removed: Set<AppListRepository.App>,
        changed: Set<AppListRepository.App>,
        added: Set<AppListRepository.App>,
    ) {
        val known = preferences.getStringSet(KEY_KNOWN_APPS, null)
        val knownKeys = LinkedHashSet(known ?: emptySet())
        val times = installTimes()
        val now = System.currentTimeMillis()
        for (app in added) {
            val flat = app.key.flatten()
            // The first listing is what was there before: none of it is new.
            if (known != null && flat !in knownKeys) times[app.key] = now
            knownKeys.add(flat)
        }
        for (app in removed) {
            // A hidden app is still installed: shown again, it is not new.
            if (appRepository.isHidden(app.key)) continue
            knownKeys.remove(app.key.flatten())
            times.remove(app.key)
        }
        times.entries.removeAll { now - it.value >= SHOWN_FOR_MILLIS }
        preferences.edit()
            .putStringSet(KEY_KNOWN_APPS, knownKeys)
            .putStringSet(KEY_INSTALL_TIMES, times.mapTo(LinkedHashSet()) { it.value.toString() + " " + it.key.flatten() })
            .apply()
    }

    private fun installTimes(): MutableMap<ComponentKey, Long> {
        val times = LinkedHashMap<ComponentKey, Long>()
        for (entry in preferences.getStringSet(KEY_INSTALL_TIMES, emptySet()) ?: emptySet()) {
            val space = entry.indexOf(' ')
            if (space <= 0) continue
            val time = entry.substring(0, space).toLongOrNull() ?: continue
            val key = ComponentKey.unflatten(entry.substring(space + 1)) ?: continue
            times[key] = time
        }
        return times
    }

    companion object {
        private const val KEY_KNOWN_APPS = "dralalio.launcher.key.KNOWN_APPS"
        private const val KEY_INSTALL_TIMES = "dralalio.launcher.key.RECENT_INSTALL_TIMES"
        private const val SHOWN_FOR_MILLIS = 24L * 60 * 60 * 1000
    }
}
