/*
 * Builds a ColorItem for each icon name the provider reports. The names are fetched on the IO
 * dispatcher, then each drawable is loaded in the caller's context, in iteration order.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrawableListLoader(
    private val iconProvider: IconProvider,
    private val iconPackLoader: IconPackLoader
) : suspend (Context) -> List<ColorItem> {

    override suspend fun invoke(context: Context): List<ColorItem> {
        val result = withContext(Dispatchers.IO) { iconProvider.names() }
        // Presizes to the name count when the result is a Collection, otherwise to capacity 10.
        val collection = ArrayList<ColorItem>(if (result is Collection<*>) result.size else 10)
        val iterator = result.iterator()
        while (iterator.hasNext()) {
            val name = iterator.next()
            val drawable = iconProvider.loadDrawable(context, iconPackLoader, name, false)
            collection.add(ColorItem(drawable))
        }
        return collection
    }
}
