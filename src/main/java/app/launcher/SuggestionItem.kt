package app.launcher

/** A suggested search (a section title of the icon pack) shown as a chip above the icons; its text is the label, formatted. */
class SuggestionItem @JvmOverloads constructor(
    @JvmField val item: Any?,
    @JvmField val label: CharSequence,
    @JvmField val color: ConfettiColorProvider?,
    @JvmField val priority: Int = 0,
    @JvmField val labelFormatter: ((CharSequence) -> CharSequence)? = null,
) {
    val text: CharSequence get() = labelFormatter?.invoke(label) ?: label
}
