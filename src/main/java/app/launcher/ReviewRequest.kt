package app.launcher

import com.google.android.play.core.review.ReviewException

/**
 * A request of the review flow to the Play Store's review service. The service speaks the Play Core library's
 * protocol, which this build does not have (the library is not on its classpath): the request fails with
 * INTERNAL_ERROR.
 */
class ReviewRequest(
    private val client: PlayContext,
    private val source: ReviewTaskSource,
    @Suppress("unused") private val reportTo: ReviewTaskSource,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    override fun run() {
        ReviewClient.logger.error("requestInAppReview (${client.packageName}): review service protocol unavailable")
        source.task.setException(ReviewException("Review Error(-100): INTERNAL_ERROR"))
    }
}
