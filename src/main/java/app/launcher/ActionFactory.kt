package app.launcher

/** Makes the rows a search page adds below its results. */
object ActionFactory {
    /** The row shown while the page's icons are still loading. */
    @JvmField
    val action: () -> Any = { ProgressRow() }

    /** A list row that shows a progress indicator. */
    class ProgressRow : ListItem(TYPE, TYPE.toLong()) {
        companion object {
            const val TYPE = 49
        }
    }
}
