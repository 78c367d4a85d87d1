/*
 * Waits for the optional callback, if given, then collects the flow while started.
 */
package app.launcher

internal suspend fun collectPurchaseState(
    viewTreeObserver: Callback?,
    lifecycleOwner: FlowHost,
    flow: DelegateState,
    collector: ViewNode,
) {
    viewTreeObserver?.await()
    FlowHost.collectWhileStarted(lifecycleOwner, flow, collector)
}
