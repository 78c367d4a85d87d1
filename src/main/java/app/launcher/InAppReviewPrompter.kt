package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import com.google.android.play.core.review.ReviewException
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class InAppReviewPrompter(
    val dispatcher: ActivityRef,
    val context: Context,
    val preferences: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val firstStartTracker: FirstStartTracker,
    val log: Analytics,
    val coroutineContext: CoroutineScope
) : RatePrompter {
    private val reviewManager by lazy(LazyThreadSafetyMode.NONE) {
        ReviewHolder(dispatcher, context)
    }

    suspend fun requestReview() {
        if (shouldSkipPrompt()) return
        if (!isEligibleForReview(firstStartTracker)) return

        val client = reviewManager.client
        val logger = ReviewClient.logger
        logger.info("requestInAppReview (%s)", client.packageName)
        val connection = client.connection
        val task: ReviewTask
        if (connection == null) {
            logger.error("Play Store app is either not installed or not the official version")
            val names = ReviewErrorCodes.names
            val message = if (!names.containsKey(-1)) {
                ""
            } else {
                val name = names[-1] as String?
                val anchor = ReviewErrorCodes.anchors[-1] as String?
                StringBuilder(name.toString().length + 106 + anchor.toString().length)
                    .append(name)
                    .append(" (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#")
                    .append(anchor)
                    .append(")")
                    .toString()
            }
            task = ReviewTask()
            task.setException(ReviewException(String.format(Locale.getDefault(), "Review Error(%d): %s", -1, message)))
        } else {
            val source = ReviewTaskSource()
            connection.execute(ReviewRequest(client, source, source, 3), source)
            task = source.task
        }

        // Completion is delivered on the main thread
        (task.listeners as ListenerQueue).add(CompleteListenerEntry(ReviewExecutors.mainThread) {
            preferences.edit()
                .putLong("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE", System.currentTimeMillis())
                .apply()
        })
        task.notifyListeners()
    }

    fun shouldSkipPrompt(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()

        // At most once every 30 days
        if (currentTimeMillis - preferences.getLong("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE", 0L) < 30 * DateUtils.DAY_IN_MILLIS)
            return true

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
