/*
 * Suspending extension on PurchaseProView that processes its pending work.
 */
package app.launcher

internal suspend fun PurchaseProView.suspendRunner() {
    processPending()
}
