package app.launcher

/** A list row that only informs (e.g. that a permission is missing); clicking it runs its action, if any. */
class InfoItem(
    @JvmField val title: CharSequence,
    @JvmField val summary: CharSequence?,
    @JvmField val action: (() -> Unit)?,
    id: Long,
) : ListItem(TYPE, id) {
    companion object {
        /** The info row's view type. */
        const val TYPE = 48
    }
}
