package app.launcher

/** The outcome of a review request: done once it succeeded or failed; its listeners hear of it on their executors. */
class ReviewTask {
    @JvmField
    val listeners = ListenerQueue()

    @Volatile
    var exception: Exception? = null
        private set

    @Volatile
    var isComplete = false
        private set

    fun setException(e: Exception) {
        exception = e
        isComplete = true
        notifyListeners()
    }

    fun setResult() {
        isComplete = true
        notifyListeners()
    }

    /** Runs the listeners once the task is complete. */
    fun notifyListeners() {
        if (isComplete) listeners.flush(this)
    }
}
