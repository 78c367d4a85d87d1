/*
 * Suspending wrapper that runs the loader's load with the stored context and callback.
 */
package app.launcher

import android.content.Context

class ContextLoader(private val context: Context,private val callback: ColorItem,private val repository: IconPackLoader) {
    suspend operator fun invoke() = repository.load(context,callback)
}
