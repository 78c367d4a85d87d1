package app.launcher

import kotlinx.coroutines.CoroutineScope

/** The scope the usage session's jobs run in, one after another. */
interface ExecutionQueue : CoroutineScope
