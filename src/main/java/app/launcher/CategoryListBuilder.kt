package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.runBlocking
import dralalio.launcher.R

/**
 * Emits three sections in this order: apps, app categories, game categories. Each section is
 * sorted by label, ignoring case.
 */
internal suspend fun LauncherContext.buildCategoryList(scope: SuspendAction) {

    val cmp = compareBy(String.CASE_INSENSITIVE_ORDER) { m: Item ->
        m.text
    }

    with(scope) {

        val keys = mutableMapOf<String, String>()
        // The apps with their own icons, by package, with their labels
        keys.putAll(entries as Map<String, String>)
        // Each package becomes one item keyed "app_<package>". The package name is used if its
        // label is null.
        val appList = keys.keys.map {
            CategoryItem(
                repository, "app_$it",
                keys[it] ?: it
            ) }

        val appList2 = appList.sortedWith(cmp)

        val catList1 = mutableListOf<CategoryItem>()
        val catList2 = mutableListOf<CategoryItem>()
        val nameMap = mutableMapOf(
            "photography" to "Camera & Photography",
            "music" to "Music & Audio",
            "video player" to "Video Players & Editors",
            "news" to "News & Magazines",
            "health" to "Health & Well-being",
            "banking" to "Finance & Banking",
            "clock and sleep" to "Clocks & Sleep",
            "education" to "Education & Learning",
        )
        // Keys ending in "game" go to the game section. A key with no entry in nameMap gets its
        // first letter upper-cased.
        for(key in AppCategories.names) {
            val cat = CategoryItem(repository, "cat_$key",
                nameMap.getOrElse(key) { key.formatLabel() }
            )
            if(key.endsWith("game")) catList2 += cat
            else catList1 += cat
        }
        catList1.sortWith(cmp)
        catList2.sortWith(cmp)

        emit(CategorySection(context.getString(R.string.anycons_category_apps), appList2))
        emit(CategorySection(context.getString(R.string.anycons_category_app_categories), catList1))
        emit(CategorySection(context.getString(R.string.anycons_category_game_categories), catList2))
    }

}

// A category key as a label: its first letter in upper case ("maps and navigation" -> "Maps and navigation").
private fun String.formatLabel(): String = replaceFirstChar { it.titlecase() }

// The form Java callers use: a flow block (with its continuation) that emits the category list.
internal class CategoryListBuilder(private val source: LauncherContext) : suspend (SuspendAction) -> Unit {
    /**
     * The continuation is ignored.
     */
    constructor(source: LauncherContext, continuation: Continuation<*>?) : this(source)

    override suspend fun invoke(scope: SuspendAction) = source.buildCategoryList(scope)
}

// The sections a source emits, gathered on the calling thread (readers call it off the main thread).
fun collectSections(source: suspend (SuspendAction) -> Unit): List<CategorySection> = runBlocking {
    val sections = ArrayList<CategorySection>()
    source(object : SuspendAction {
        override suspend fun invoke(value: Any?): Any? {
            // Every emitted value must be a CategorySection, or the cast throws
            // ClassCastException.
            sections.add(value as CategorySection)
            return Unit
        }
    })
    // runBlocking returns only after the source has finished emitting.
    sections
}

fun LauncherContext.collectSections(): List<CategorySection> = collectSections { flow().collect(it) }

fun XmlCategoryParser.collectSections(): List<CategorySection> = collectSections(::parse)
