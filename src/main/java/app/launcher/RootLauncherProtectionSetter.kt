/*
 * Tracks whether this app is the default home launcher, whether the installed version must be
 * updated, and whether the set-launcher prompt is suppressed, and publishes each change on
 * eventBus as a ToggleLambda. Construction registers the object as a lifecycle observer and as a
 * remote-config listener. onStop rechecks the update state only when more than 24 hours have
 * passed since its last check, while onRefresh rechecks at once. Events go out only when a new
 * value differs from the cached one, so repeated equal results stay silent.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RootLauncherProtectionSetter(
    val context: Context,
    val remoteConfig: Marker8,
    override val preferences: SharedPreferences,
    activityRef: ActivityRef,
) : OnStopListener, Callback4, OnboardingStore, DefaultLauncherHost {

    override val eventBus = TaskQueue()
    /**
     * Starts true, so an event is dispatched only by a first check that finds another launcher.
     */
    var isDefaultLauncher = true
    override var cachedNeedsUpdate = false
    /**
     * At 0, the first onStop always passes the 24-hour test and runs the check.
     */
    var lastCheck = 0L

    init {
        (activityRef as ActivityResultBridge).lifecycleStore.observers.add(this)
        (remoteConfig as RemoteConfig).listeners.add(this)
    }

    override fun onStart() {

    }

    override suspend fun checkDefaultLauncher(): Boolean {
        val defaultLauncherInfo: ActivityInfo? = withContext(Dispatchers.IO) {
            val homeIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            context.packageManager.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        }
        // A null resolution counts as not default, as does any other package name.
        return defaultLauncherInfo != null && defaultLauncherInfo.packageName == "dralalio.launcher"
    }

    override fun onStop() {
        val now = System.currentTimeMillis()
        if (now > lastCheck + 24 * 60 * 60 * 1000) {
            lastCheck = now
            val needsUpdate = isUpdateRequired()
            if (cachedNeedsUpdate != needsUpdate) {
                cachedNeedsUpdate = needsUpdate
                eventBus.dispatch(ToggleLambda(needsUpdate, this, 2))
            }
        }
    }

    fun setSuppressPrompt(suppress: Boolean) {
        // A missing key reads as false; the write and the dispatch happen only when the value
        // changes.
        if (suppress != preferences.getBoolean(KEY_SUPPRESS_SET_LAUNCHER_PROMPT, false)) {
            preferences.edit {
                putBoolean(KEY_SUPPRESS_SET_LAUNCHER_PROMPT, suppress)
            }
            eventBus.dispatch(ToggleLambda(suppress, this, 23))
        }
    }

    fun isUpdateRequired(): Boolean {
        val now = System.currentTimeMillis()
        // The version expires a configurable time after a fixed base timestamp.
        val expirationDate = ((remoteConfig as RemoteConfig).getLong("app_version_expiration_length") ?: 180 * 24 * 60 * 60 * 1000L) + 1717076712539L
        // With no remote value, the window is 180 days (15,552,000,000 ms) after the base
        // timestamp.
        if (now > expirationDate) {
            return true
        }
        (remoteConfig as RemoteConfig).getLong("min_version")?.let {
            // A remote min_version of 1202 makes an update required; 1201 or less does not.
            if (1201L < it) {
                return true
            }
        }
        if (isBlacklisted()) {
            return true
        }
        return false
    }

    override fun isBlacklisted(): Boolean {
        // A missing list is treated as empty, so the result is false.
        return Preconditions.getIntList(remoteConfig, "blacklisted_versions").orEmpty().contains(1201)
    }

    override suspend fun isDefaultOrPromptSuppressed(suppressed: Boolean): Boolean {
        val isDefaultLauncher = checkDefaultLauncher()
        if (this.isDefaultLauncher != isDefaultLauncher) {
            this.isDefaultLauncher = isDefaultLauncher
            eventBus.dispatch(ToggleLambda(this.isDefaultLauncher, this, 4))
        }
        if (isDefaultLauncher) {
            return true
        }
        // The stored suppression counts only when the caller passes suppressed as true.
        if (suppressed && preferences.getBoolean(KEY_SUPPRESS_SET_LAUNCHER_PROMPT, false)) {
            return true
        }
        return false
    }

    /**
     * Unlike onStop, this skips the 24-hour throttle and leaves lastCheck unchanged.
     */
    override fun onRefresh() {
        val needsUpdate = isUpdateRequired()
        if (cachedNeedsUpdate != needsUpdate) {
            cachedNeedsUpdate = needsUpdate
            eventBus.dispatch(ToggleLambda(needsUpdate, this, 2))
        }
    }

    companion object {
        private const val KEY_SUPPRESS_SET_LAUNCHER_PROMPT =
            "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT"
    }
}
