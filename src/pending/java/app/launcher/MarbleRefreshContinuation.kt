package app.launcher

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitStates(manager: LauncherManager) {
    // Throws ClassCastException if the state value is not a LauncherState.
    val current = manager.state.value as LauncherState
    // Register the current state unless it is still the initial one
    if (current !is InitialState) {
        manager.activeFrontierRegistry.add(StateSnapshot(current))
    }
    // Suspends while forwarding merged state updates to this collector.
    MergedFlow(0, StateUpdates(manager.state, StateChangeCheck(current, null), 2)).collect(this)
}
