/*
 * Gets an icon's RenderJob, trying cached bytes first when useCache is set and otherwise loading
 * it on the IO dispatcher.
 */
package app.launcher

import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.IconCacheLoader(
  request: ColorItem,
  repository: FeatureFlagResolver,
  useCache: Boolean
): RenderJob? {
  
  if (useCache) {
    // A SQLException is logged and treated as a miss, so the fresh load below still runs.
    val cachedBytes = try { 
        repository.store.loadBytes(request.itemKey.key) 
    } catch(e: SQLException) {
        ErrorLogger.logException(e)
        null
    }
    
    if (cachedBytes != null && cachedBytes.isNotEmpty()) {
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapFactory.decodeByteArray(cachedBytes, 0, cachedBytes.size)
        } catch (e: IllegalArgumentException) {
            // an unreadable cache entry falls through to a fresh load
        }
        // A null bitmap, from a failed decode, drops through to the fresh load.
        if (bitmap != null) return RenderJob(bitmap)
    }
  }
  
  val result = withContext(Dispatchers.IO) {
    IconLoadContinuation(request, repository, useCache)
  } as RenderJob?
    
  if (result != null && !useCache) {
    // Not awaited: the write runs in this scope while the result is returned at once.
    launch {
       IconCacheWriter(result, repository, request)
    }
  }
  
  return result
}
