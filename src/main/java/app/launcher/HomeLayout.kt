package app.launcher

/** The home page's layout: where the clock goes and how much room it has above the favorites. */
interface HomeLayout {
    /** The widget stack takes the clock's place at the top (the clock goes below it). */
    val swapClockWithWidget: Boolean

    /** The room above the favorites, in pixels, that the clock (or the widget stack in its place) takes. */
    val clockAreaHeight: Int

    /** The least room the clock needs, in pixels. */
    fun minClockAreaHeight(): Int
}
