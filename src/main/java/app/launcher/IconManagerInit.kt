/*
 * Passes a HostCallback that wraps this host to the host's backgroundWorker, cast to
 * BackgroundWorker.
 */
package app.launcher

suspend fun IconHost.initIcons() {
    (backgroundWorker as BackgroundWorker).execute(8, HostCallback(0, this))
}
