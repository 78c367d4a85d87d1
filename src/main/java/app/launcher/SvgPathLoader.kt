/*
 * Looks up the shape path for the bound sort order in the adaptive icon shape settings. It then
 * runs AdaptiveIconsCollector with that path, the fills and the renderer on the IO dispatcher and
 * returns its result.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SvgPathLoader(
  private val item: Cards,
  private val shape: WidgetBindOptions,
  private val fills: Collection<*>,
  private val renderer: IconResolver,
) {
  suspend operator fun invoke(context: Context): Any? {
    val config = item.shapeSettings as AdaptiveIconShapePrefs
    val key = shape.sortOrder
    val pathStr = config.shapePathFor(key)
    // Falls back to a default squircle when the stored path data can't be parsed
    val path = try {
      ListUtils.parsePath(pathStr)
    } catch (e: RuntimeException) {
      ListUtils.parsePath(
        "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z"
      )
    }

    return withContext(Dispatchers.IO, AdaptiveIconsCollector(fills, path, renderer, null) as suspend CoroutineScope.() -> Any?)
  }
}
