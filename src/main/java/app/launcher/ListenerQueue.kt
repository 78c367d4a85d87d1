package app.launcher

/** The listeners of a review task, each run once on its executor when the task completes. */
class ListenerQueue {
    private val entries = ArrayList<CompleteListenerEntry>()

    @Synchronized
    fun add(entry: CompleteListenerEntry) {
        entries.add(entry)
    }

    /** Runs and forgets the listeners added so far. */
    fun flush(task: ReviewTask) {
        val due = synchronized(this) { ArrayList(entries).also { entries.clear() } }
        for (entry in due) entry.executor.execute { entry.callback() }
    }
}
