/*
 * Delegates drawable loading to IconPackLoader.loadDrawable; loadDrawableOnIo also moves the call
 * onto the IO dispatcher.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.loadDrawableFor(loader: IconPackLoader, request: ActivityRequest): Drawable? = loader.loadDrawable(this, request)

suspend fun IconPackLoader.loadDrawableOnIo(context: Context, request: ActivityRequest): Drawable? {
    // After the load, the caller resumes in its original context.
    return withContext(Dispatchers.IO) { loadDrawable(context, request) }
}
