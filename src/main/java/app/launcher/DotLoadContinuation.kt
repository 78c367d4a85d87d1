/*
 * Suspending helper that hands a LoadRequest to a DotLoader's load.
 */
package app.launcher

suspend fun loadDot(
    provider: DotLoader,
    info: LoadRequest
) {
    provider.load(info)
}
