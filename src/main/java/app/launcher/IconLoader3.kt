/*
 * Takes the container's icon pack icon, else the item's fallback icon, and wraps it through the
 * config provider's icon grid.
 */
package app.launcher

import android.content.Context

suspend fun loadIcon(item: WidgetHolder, context: Context, calculateColor: Boolean): BitmapBackedDrawable {
    val iconPack = item.parentContainer.getIconPack()
        ?.getIcon(context, item, { item.getFallbackIcon(context) }, (item.dataProvider as ConfigProvider).maxDensityBucket, calculateColor)

    val shadowRenderer = (item.dataProvider as ConfigProvider).iconGrid
    return if (iconPack != null) {
        shadowRenderer.wrapIcon(iconPack, item.host.user, false)
    } else {
        // Only fallback icons honor the reshape preference; pack icons get false.
        shadowRenderer.wrapIcon(item.getFallbackIcon(context), item.host.user, (item.labelProvider as AdaptiveIconShapePrefs).reshapeNonAdaptiveIcons)
    }
}
