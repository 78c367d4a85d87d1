package app.launcher

import android.content.SharedPreferences
import common.AppListRepository
import kotlinx.coroutines.CoroutineScope

/** What the home page's recently installed apps are made from. */
class RecentSourceDependencies(
    @JvmField val apps: AppListRepository,
    @JvmField val preferences: SharedPreferences,
    @JvmField val scope: CoroutineScope,
)
