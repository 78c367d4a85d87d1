package app.launcher

import java.util.concurrent.Executors

/** The connection to the Play Store's review service: runs the requests one after the other, off the main thread. */
class ReviewConnection {
    private val executor = Executors.newSingleThreadExecutor()

    fun execute(request: ReviewRequest, @Suppress("UNUSED_PARAMETER") source: ReviewTaskSource) {
        executor.execute(request)
    }
}
