package app.launcher

/** A stream of values a [SuspendAction] collects; each collection runs it again. */
interface ValueStream {
    suspend fun collect(collector: SuspendAction)
}
