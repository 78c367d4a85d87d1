package app.launcher

/** Orders the apps voted for by their titles. */
class VoteComparator(private val kind: Int) : Comparator<ColorItem> {
    override fun compare(first: ColorItem, second: ColorItem): Int = first.title.compareTo(second.title, ignoreCase = true)
}
