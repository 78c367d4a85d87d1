package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's code runs on: the main thread, background work, and blocking IO. */
object AppDispatchers {
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default
    @JvmField val default: CoroutineDispatcher = Dispatchers.Default
    @JvmField val Default: CoroutineDispatcher = Dispatchers.Default
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}
