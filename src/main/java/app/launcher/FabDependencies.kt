package app.launcher

import android.content.Context
import android.content.SharedPreferences
import common.AppListRepository
import common.IconProvider
import common.LauncherStateImpl
import common.PageNavigator
import common.ShortcutStore
import kotlinx.coroutines.CoroutineScope

/** What the home page's floating button controller is made with. */
class FabDependencies(
    @JvmField val apps: AppListRepository,
    @JvmField val usageStats: UsageStatsSource,
    @JvmField val gestures: Gestures,
    @JvmField val shortcuts: ShortcutStore,
    @JvmField val actions: FabActionFactory,
    @JvmField val actionStore: ActionRepository,
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val fabSettings: FabIconSettings,
    @JvmField val scope: CoroutineScope,
    @JvmField val premiumState: UpgradeProRequiredState,
    @JvmField val iconLoader: IconProvider,
    @JvmField val haptics: HapticFeedbackManager,
    @JvmField val themeSource: ThemeSource,
    @JvmField val deviceProfile: LauncherStateImpl,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val navigator: PageNavigator,
    @JvmField val activityHost: ActivityTracker,
)
