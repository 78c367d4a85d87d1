/*
 * Keeps the usage analytics setting in step with background work, analytics events and the phone
 * overuse survey flag, and requests a usage data takeout. Construction registers the object as a
 * preference listener and seeds the survey flag on first run. Later changes to the analytics key
 * drive scheduling, usage id rotation and work cancellation.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request

class UsageAnalyticsPrefs(
    val analytics: Analytics,
    val prefs: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val apiClient: ApiClient,
    val settingsStore: SettingsStore,
    val appScope: AppScope,
    val context: Context,
) : SharedPreferences.OnSharedPreferenceChangeListener, UsageAnalyticsSettings {
    /**
     * Read once at construction, so it does not follow later preference or remote config changes;
     * a missing remote value counts as false.
     */
    val surveyEnabled: Boolean = prefs.getBoolean("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", false) && remoteConfig.get<Boolean>("allow_phone_overuse_survey") == true

    /** Shows what went wrong with its requests (the app's error handler). */
    @JvmField
    val errorHandler: ErrorHandler = koinInstance().get()

    init {
        prefs.registerOnSharedPreferenceChangeListener(this)
        // Only when the flag was never stored does the survey default copy the analytics setting;
        // the listener reacts only to the analytics key, so this write starts no analytics path.
        if (!prefs.contains("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY")) {
            setPhoneOveruseSurveyEnabled(isUsageAnalyticsEnabled())
        }
    }

    fun setPhoneOveruseSurveyEnabled(enabled: Boolean) {
        MessageUtils.putBoolean(prefs, "dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", enabled)
    }

    fun isUsageAnalyticsEnabled(): Boolean {
        return prefs.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key never matches, so only changes to the analytics-enabled key take effect.
        if (key == "dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED") {
            val isEnabled = isUsageAnalyticsEnabled()
            if (isEnabled) {
                UsageScheduler.start(this, context, rerunNow = false)
                analytics.track("usage_analytics_enabled")
            } else {
                // Replace the stored usage id with a freshly generated one
                val usageStore = UsageStore(sharedPreferences)
                // Opting out rotates the id and records its generation time; apply writes
                // asynchronously, and usageStore.usageId is set as well.
                val uuid = UUID.randomUUID()
                val currentTimeMillis = System.currentTimeMillis()
                val editor = sharedPreferences.edit()
                editor.putString("dralalio.launcher.key.USAGE_ID", uuid.toString())
                editor.putLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", currentTimeMillis)
                editor.apply()
                usageStore.usageId = uuid

                // Cancels the one-time and weekly upload work by unique name; when none is queued,
                // cancelling does nothing.
                val wm = WorkManager.getInstance(context)
                wm.cancelUniqueWork("CustomIconUploadWork.OneTime")
                wm.cancelUniqueWork("UsageReportUploadWork.Weekly")

                // The survey is switched off only if it is currently on, avoiding a redundant
                // write.
                if (prefs.getBoolean("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", false)) {
                    setPhoneOveruseSurveyEnabled(false)
                }
                analytics.track("usage_analytics_disabled")
            }
        }
    }

    suspend fun requestTakeout(): Any? {
        val usageId = UsageStore(prefs).usageId.toString()
        // Token lookup runs on the Default dispatcher; the HTTP fetch later runs on IO.
        val token = withContext(Dispatchers.Default) { fetchUsageToken(usageId) }
        // configure(false) prepares the builder first; the path then ends in
        // request-takeout/<usageId>.
        val url = HttpUrl.Builder()
            .also { it.configure(false) }
            .addPathSegment("request-takeout")
            .addPathSegment(usageId)
            .build()

        val headers = Headers.Builder()
            .add("X-Niagara-APIToken", token.toString())
            .build()

        val request = Request.Builder()
            .url(url)
            .headers(headers)
            .build()

        return withContext(Dispatchers.IO) { fetchTakeout(request) }
    }
}
