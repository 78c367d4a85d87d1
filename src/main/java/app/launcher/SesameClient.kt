package app.launcher

import ninja.sesame.lib.bridge.v1.SearchResults
import ninja.sesame.lib.bridge.v1.SesameFrontend
import kotlin.coroutines.suspendCoroutine

/** Asks Sesame (through its bridge) while the integration is active; finds nothing otherwise. */
class SesameClient(private val state: ActiveState) {
    suspend fun search(query: String): SearchResults? {
        if (!state.isActive()) return null
        return suspendCoroutine { continuation ->
            SesameFrontend.search(query, 0, 8, false, SearchCallbackAdapter(continuation), 4)
        }
    }
}
