/*
 * Flow collector step that turns FetchRequest states into adaptive icon drawables for the
 * downstream collector, loading each icon on the IO dispatcher.
 */
package app.launcher

import android.graphics.drawable.AdaptiveIconDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DrawableTransformStep(
    private val downstream: FlowCollector<AdaptiveIconDrawable>,
    private val labelResolver: IconLoadBlock,
    private val iconLoader: AppIconLoader
) : FlowCollector<FetchState> {
    override suspend fun emit(value: FetchState) {
        // Any other state is dropped without emitting anything.
        val request = value as? FetchRequest ?: return
        val servicePackages = request.item.name
        // A null label ends this value quietly, so the downstream collector never sees it.
        val iconName = labelResolver.resolveLabel(servicePackages) ?: return
        // Only adaptive icons are passed on
        val drawable = withContext(Dispatchers.IO) {
            iconLoader.loadIcon(iconName)
        } as? AdaptiveIconDrawable ?: return
        downstream.emit(drawable)
    }
}
