/*
 * Fetches a list on the IO dispatcher, then packages it with the context, request and options into
 * a FetchResult.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ItemsFetcher {
    suspend fun fetchItems(context: Context, request: FetchRequest, options: FetchOptions): FetchResult {
        // FetchBlock runs off the caller's thread while fetchItems suspends until the list comes
        // back.
        val list = withContext(Dispatchers.IO, FetchBlock(request))
        return FetchResult(context, request, options, list)
    }
}
