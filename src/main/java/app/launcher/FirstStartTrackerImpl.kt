package app.launcher

import android.content.SharedPreferences

/** The first start as the preferences keep it; the launcher must be updated when its watcher found so. */
class FirstStartTrackerImpl(
    override val preferences: SharedPreferences,
    private val launcherHost: DefaultLauncherHost,
) : FirstStartTracker {
    override val isNeedsUpdate: Boolean get() = launcherHost.cachedNeedsUpdate
}
