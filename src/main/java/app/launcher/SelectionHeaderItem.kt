package app.launcher

/** The header of an editor: how many items are picked, and a badge when one of them needs attention. */
class SelectionHeaderItem(
    @JvmField val title: CharSequence,
    @JvmField val badge: Int? = null,
)
