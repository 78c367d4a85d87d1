/*
 * Queries products for the cache's messages through its analytics object.
 */
package app.launcher

class UpdateCheckCollector(
    private val params: KeyedCache
) {
    suspend fun collect() {
        params.analytics.queryProducts(params.messages)
    }
}
