package app.launcher

/** The home screen's widgets as last loaded: [reload] reads them again from [loader]. */
class WidgetRepository(private val loader: () -> List<Widget>) {

    /** A placed widget: its id, flags (0x40: laid out for landscape) and size in grid cells. */
    class Widget(
        @JvmField val id: Int,
        @JvmField var flags: Int,
        @JvmField var width: Int,
        @JvmField var height: Int,
        @JvmField var padding: Int,
    )

    /** The widgets at one moment. */
    class Snapshot(@JvmField val widgets: List<Widget>)

    @Volatile
    var snapshot: Snapshot = Snapshot(emptyList())
        private set

    /** Reads the widgets again. */
    fun reload(): Snapshot = Snapshot(loader()).also { snapshot = it }
}
