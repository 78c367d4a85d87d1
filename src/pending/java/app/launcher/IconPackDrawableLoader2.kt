/*
 * Renders each icon entry into a DrawableItem, keeping the collection's order, with one factory
 * shared by all renders.
 */
package app.launcher

internal class IconPackDrawableLoader2(
    private val drawableLoader: DrawableLoader,
    private val context: IconPackSpec,
    private val iconEntries: Collection<IconEntry>,
) {
    suspend operator fun invoke(): List<DrawableItem> {
        val factory = IconDrawableFactory(context, drawableLoader.renderer)
        return iconEntries.map { entry ->
            DrawableItem(
                drawableLoader.render(factory, entry.slot, entry.data)
            )
        }
    }
}
