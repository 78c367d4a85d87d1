/*
 * Suspending wrapper that fetches icon pack data for one fixed key.
 */
package app.launcher

class SuspendLoadString(private val host: IconPackRepository2, private val key: String) {
    suspend operator fun invoke() = host.fetchIconPackData(key)
}
