package app.launcher

import java.util.concurrent.Executor

/** A listener of a review task's completion and the executor it runs on. */
class CompleteListenerEntry(@JvmField val executor: Executor, @JvmField val callback: () -> Unit)
