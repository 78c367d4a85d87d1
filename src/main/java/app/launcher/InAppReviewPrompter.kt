/*
 * Launches the Play in-app review flow unless shouldSkipPrompt vetoes it, then saves the time it
 * was shown. Skipping depends on that saved time, the stored first start time, the tracker's
 * update flag and a remote config value.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.CoroutineScope

class InAppReviewPrompter(
    val dispatcher: ActivityRef,
    val context: Context,
    val preferences: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val firstStartTracker: FirstStartTracker,
    val log: Analytics,
    val coroutineContext: CoroutineScope
) : RatePrompter {
    /**
     * Lazy without locking, so only one thread may touch it.
     */
    private val reviewManager by lazy(LazyThreadSafetyMode.NONE, ScopedTask(24, this) as () -> ReviewManager)

    /**
     * Suspends only while waiting for the activity; the review flow finishes later through
     * callbacks.
     */
    suspend fun requestReview() {
        if (shouldSkipPrompt()) return

        // A cleared activity reference ends the request without prompting.
        val activity = (dispatcher as ActivityResultBridge).awaitActivity().get() ?: return
        // Completion is delivered on the main thread; the date is kept once the review flow has been shown
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (!request.isSuccessful) return@addOnCompleteListener
            reviewManager.launchReviewFlow(activity, request.result).addOnCompleteListener {
                // Runs on any completion of the launch, so the date is saved even if launching
                // failed.
                preferences.edit()
                    .putLong("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE", System.currentTimeMillis())
                    .apply()
            }
        }
    }

    fun shouldSkipPrompt(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()

        // At most once every 30 days
        if (currentTimeMillis - preferences.getLong("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE", 0L) < 30 * DateUtils.DAY_IN_MILLIS)
            return true

        // With no stored first start time the fallback is now, so the gap is zero and the prompt
        // is skipped.
        val tracker = firstStartTracker as FirstStartTrackerImpl

        // First day of using
        if (currentTimeMillis - tracker.preferences.getLong("dralalio.launcher.key.FIRST_START_TIME", System.currentTimeMillis()) < DateUtils.DAY_IN_MILLIS)
            return true

        if (tracker.isNeedsUpdate)
            return true

        // Only when enabled by remote config
        return (remoteConfig as RemoteConfigImpl).getValue("show_rate_prompt") != true
    }

    companion object
}
