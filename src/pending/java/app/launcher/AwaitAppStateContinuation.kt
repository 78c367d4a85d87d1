/*
 * Suspends until the model's session store reports that it is ready.
 */
package app.launcher

private suspend fun AppStateModel.awaitAppState() {
    sessionStore.awaitReady()
}
