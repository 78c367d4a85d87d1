package app.launcher

import android.content.Context
import android.content.SharedPreferences
import common.AppListRepository
import common.IconProvider
import common.LaunchHistory
import common.LauncherStateImpl
import common.UsageTracker
import kotlinx.coroutines.CoroutineScope

/**
 * The apps launched most often (from the home screen's launch counts), below the favorites; not the favorites
 * themselves. Shown while the "show most used apps" setting is on; the page is rebuilt when a count changes.
 */
class MostUsedSource(
    @JvmField val home: HomeScreen,
    @JvmField val scope: CoroutineScope,
    @JvmField val appRepository: AppListRepository,
    @JvmField val context: Context,
    @JvmField val usageStats: UsageStatsSource,
    @JvmField val premiumState: UpgradeProRequiredState,
    @JvmField val iconLoader: IconProvider,
    @JvmField val clock: ClockController,
    @JvmField val deviceProfile: LauncherStateImpl,
    @JvmField val container: AssistantConfig,
    @JvmField val tutorialManager: TutorialManager,
    @JvmField val suggestionSettings: SharedPreferences,
    @JvmField val usageTracker: UsageTracker,
    @JvmField val ranking: LaunchHistory,
) : HomeItemSource, SharedPreferences.OnSharedPreferenceChangeListener {

    override fun apps(): List<AppListRepository.App> {
        if (!suggestionSettings.getBoolean(KEY_SHOW_MOST_USED_APPS, true)) return emptyList()
        val favorites = appRepository.favorites.toSet()
        return appRepository.apps
            .filter { it !in favorites && usageTracker.launchCount(it.key) > 0 }
            .sortedByDescending { usageTracker.launchCount(it.key) }
            .take(MAX_APPS)
    }

    override fun createItem(app: AppListRepository.App): HomeItem? {
        val rank = apps().indexOf(app)
        return if (rank < 0) null else AppHomeItem(app, HomeItemKind.MOST_USED, rank.toLong())
    }

    /** Follows the launch counts and the setting. */
    fun start() {
        suggestionSettings.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == KEY_SHOW_MOST_USED_APPS || key != null && key.startsWith(UsageTracker.PREFIX)) {
            home.rebuildItems(false)
        }
    }

    companion object {
        private const val KEY_SHOW_MOST_USED_APPS = "dralalio.launcher.key.SHOW_MOST_USED_APPS"
        private const val MAX_APPS = 4
    }
}
