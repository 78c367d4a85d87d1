/*
 * Starts a prefetch on the bridged store, then suspends 500 ms before returning.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun delayedPrefetch(presenter: DefaultLauncherPresenter) {
    val bridge = presenter.settingsStore as ActivityResultBridge
    val store = bridge.store
    store.prefetch()
    delay(500L)
}
