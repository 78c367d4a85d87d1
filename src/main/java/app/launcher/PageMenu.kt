package app.launcher

/** A page's menu: the entry at its head and the entries below it. */
class PageMenu {
    /** One entry: its text and icon (0 for none). */
    class Entry(@JvmField val text: CharSequence, @JvmField val iconRes: Int)

    @JvmField
    var header: Entry? = null

    @JvmField
    val entries = ArrayList<Entry>()
}
