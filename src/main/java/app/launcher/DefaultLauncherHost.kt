package app.launcher

import android.content.SharedPreferences

/**
 * The launcher's watcher of the default home app and of updates (RootLauncherProtectionSetter): its listeners
 * (DefaultLauncherPresenterHost), whether the version is blacklisted or must be updated, and whether to prompt.
 */
interface DefaultLauncherHost {
    val eventBus: TaskQueue

    val preferences: SharedPreferences

    val cachedNeedsUpdate: Boolean

    fun isBlacklisted(): Boolean

    /** Checks again whether the version needs an update. */
    fun onRefresh()

    /** Whether the launcher is the default home app now. */
    suspend fun checkDefaultLauncher(): Boolean

    /** Whether no prompt to make the launcher the default is needed (it is the default, or prompts are suppressed). */
    suspend fun isDefaultOrPromptSuppressed(suppressed: Boolean): Boolean
}
