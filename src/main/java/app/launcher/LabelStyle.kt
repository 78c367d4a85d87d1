package app.launcher

/** How the labels of rows are joined into one summary. */
enum class LabelStyle {
    /** The labels separated by commas. */
    SHORT,
}

/** The labels of the first [limit] rows, after [prefix] when given, joined as [style] says ("…" when rows are left out). */
fun List<ListItem>.joinLabels(limit: Int, prefix: CharSequence?, style: LabelStyle): CharSequence {
    val labels = mapNotNull { row ->
        when (row) {
            is ActionItem -> row.title
            is ContainerItem -> row.item.title
            else -> null
        }
    }
    return labels.joinTo(StringBuilder(prefix ?: ""), ", ", limit = limit, truncated = "…")
}
