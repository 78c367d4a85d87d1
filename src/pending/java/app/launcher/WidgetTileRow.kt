/*
 * An adapter row that holds a non-empty list of launcher items and lays them out as widget tiles.
 * It sets horizontal margins and top padding on the bound view, then binds the tiles. It also
 * forwards a drop to the tile under the target view. Both view methods fail unless the holder is a
 * LauncherContext.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R

internal class WidgetTileRow(
    val items: List<LauncherItem>,
    val paddingTop: Int,
    val endAligned: Boolean,
    val owner: TileOwner,
    val spanProvider: SpanProvider,
) : AdapterItem(54, 0x6000000003L), SortableItem {
    override val kind = ItemKind.WIDGET
    override val isFixed = true

    /**
     * An empty list makes construction throw IllegalArgumentException.
     */
    init { require(items.isNotEmpty()) }

    override fun getVersionMajor() = 0

    override fun getVersionMinor() = 0

    override fun isContentSame(other: AdapterItem): Boolean {
        if (!super.isContentSame(other)) return false
        if (this === other) return true
        // Once the base check passes, any other type throws instead of returning false.
        require(other is WidgetTileRow)
        return TileItems.sameContent(items, other.items) &&
            paddingTop == other.paddingTop &&
            endAligned == other.endAligned
    }

    override fun applyLayout(pm: ItemViewHolder2) {
        require(pm is LauncherContext)
        val context = pm.context
        val resources = context.resources

        val standardPadding = resources.getDimensionPixelSize(R.dimen.tile_horizontalMargin)
        val extraEndPadding = resources.getDimensionPixelSize(R.dimen.tile_horizontalMargin_end_combined)
        // With standard 16 and extra 24 pixels, endAligned gives -16 start and -24 end, while
        // centering gives 0 and -8.
        val horizontalMargins = if (endAligned) {
            -standardPadding to -extraEndPadding
        } else if (resources.getBoolean(R.bool.center_custom_widgets)) {
            0 to (standardPadding - extraEndPadding)
        } else {
            0 to 0
        }

        val marginStart = horizontalMargins.first
        val marginEnd = horizontalMargins.second
        val params = context.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = marginStart
        params.marginEnd = marginEnd
        context.layoutParams = params
        // Only the top padding is replaced; the other sides keep their current values.
        context.setPadding(
            context.paddingLeft,
            paddingTop,
            context.paddingRight,
            context.paddingBottom,
        )
        pm.bindTiles(items, owner, spanProvider.size)
    }

    override fun handleDrop(e: DropEvent, pm: ItemViewHolder2, target: View): Boolean {
        require(pm is LauncherContext)
        // Returns false when no tile matches the target or the tile is not droppable.
        val i = pm.findWidget(target) ?: return false
        if (!i.droppable) return false
        dispatchDrop(e, i)
        return true
    }

    override fun toString() = "Whsi(i=${items.joinToString()})"
}
