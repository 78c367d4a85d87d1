package app.launcher

/** The colours an Anycons icon is drawn in: its lines, the fill inside them, and the tile behind. */
class Canvas2(
    @JvmField val outer: Int,
    @JvmField val stroke: Int,
    @JvmField val background: Int,
)
