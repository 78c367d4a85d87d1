/*
 * Loads an icon drawable. Unless force is set, it first decodes stored bytes, read from disk or
 * from the store. On a miss, or when forced, it calls shortcutIconLoader on the IO dispatcher.
 */
package app.launcher

import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.bitmapLoader(
    request: ContextProvider2,
    repository: ImageRepository,
    fromDisk: Boolean,
    force: Boolean
): BitmapBackedDrawable? {
    var cached: BitmapBackedDrawable? = null
    // Use the stored image bytes first unless a reload is forced.
    if (!force) {
        val ctx = request.context
        val id = ctx.id
        val source = repository.source as ImageStore
        // A SQLException is logged and counts as a miss.
        var bytes: ByteArray? = try {
            if (fromDisk) {
                source.readFromDisk(id)
            } else {
                source.readFromStore(id)
            }
        } catch (e: SQLException) {
            ErrorReporter.logException(e)
            null
        }
        // Empty bytes, or bytes that fail to decode, also count as a miss.
        if (bytes != null && bytes.size != 0) {
            var bmp: Bitmap? = null
            try {
                bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
            } catch (e: IllegalArgumentException) {
            }
            if (bmp != null) {
                cached = BitmapBackedDrawable(bmp)
            }
        }
    }
    if (cached != null) {
        return cached
    }
    val loaded: BitmapBackedDrawable? = withContext(Dispatchers.IO) {
        shortcutIconLoader(request, repository, fromDisk, force)
    }
    val asBitmap = loaded
    if (asBitmap != null && !force) {
        // The cache write runs in a child coroutine of the receiver scope. The caller gets the
        // drawable without waiting for the write, and a null or forced result is never written.
        launch {
            cacheWriteBlock(asBitmap, request, fromDisk, repository)
        }
    }
    return asBitmap
}
