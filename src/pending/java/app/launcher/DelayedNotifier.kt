package app.launcher

import kotlinx.coroutines.delay

/**
 * Publishes permission state after an optional delay.
 *
 * @param delayedPublish Whether to wait before publishing.
 * @param actionContract Toolbar action contract that supplies state and display helpers.
 */
internal suspend fun delayedNotifier(
    delayedPublish: Boolean,
    actionContract: ActionController
) {
    // With delayedPublish false, publishing is immediate; otherwise it waits 500 ms.
    if (delayedPublish) {
        delay(500)
    }
    // Host and state are read after the delay, so the published state reflects publish time, not
    // call time.
    val permissionView = actionContract.host
    val stateContract = actionContract.state

    DialogHelper2.updateState(
        permissionView,
        stateCallback(
            actionContract.context,
            stateContract.coroutineContext,
            stateContract.preferences,
            stateContract.settingsProvider,
            stateContract.options
        )
    )
}
