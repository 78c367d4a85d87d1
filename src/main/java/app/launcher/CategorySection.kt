package app.launcher

/** A titled group of an icon pack's icons (a `<category>` of its drawable.xml); the title is null for an untitled pack. */
class CategorySection(
    @JvmField val title: CharSequence?,
    @JvmField val items: List<CategoryItem>,
)
