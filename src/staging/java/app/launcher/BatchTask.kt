package app.launcher

/** A break is due for a batch of apps in use: the batch and the names of its apps when it was taken. */
class BatchTask(@JvmField val batch: BatchSource.Batch, @JvmField val snapshot: List<String>) : SessionState
