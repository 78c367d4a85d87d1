package app.launcher

/** The colours of an Anycons style's tiles, and how a tile's background is painted in them. */
interface IconPackSettings {
    fun isLoading(): Boolean

    suspend fun getOrDefault(app: Callback?): Canvas2

    fun draw(layer: Canvas2, target: DrawTarget)
}
