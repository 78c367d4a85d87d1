package app.launcher

/** The retried batch has apps in use: a break is due for them (their names as shown). */
class BatchFound(@JvmField val batch: BatchSource.Batch, @JvmField val names: List<String>) : SessionState
