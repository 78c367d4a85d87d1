package app.launcher

/** No app of the retried batch is in use: the session goes on watching for the next batch. */
class NextBatch private constructor() : SessionState {
    companion object {
        @JvmField val empty = NextBatch()
    }
}
