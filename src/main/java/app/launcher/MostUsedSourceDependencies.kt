package app.launcher

import android.content.Context
import android.content.SharedPreferences
import common.AppListRepository
import common.IconProvider
import common.LaunchHistory
import common.LauncherStateImpl
import common.UsageTracker
import kotlinx.coroutines.CoroutineScope

/** What the home page's most used apps are made from. */
class MostUsedSourceDependencies(
    @JvmField val scope: CoroutineScope,
    @JvmField val apps: AppListRepository,
    @JvmField val context: Context,
    @JvmField val usageStats: UsageStatsSource,
    @JvmField val premiumState: UpgradeProRequiredState,
    @JvmField val iconLoader: IconProvider,
    @JvmField val clock: ClockController,
    @JvmField val deviceProfile: LauncherStateImpl,
    @JvmField val tutorialManager: TutorialManager,
    @JvmField val suggestionSettings: SharedPreferences,
    @JvmField val usageTracker: UsageTracker,
    @JvmField val ranking: LaunchHistory,
)
