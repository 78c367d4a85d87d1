package app.launcher

/** Where a review request reports to: its task. */
class ReviewTaskSource {
    @JvmField
    val task = ReviewTask()
}
