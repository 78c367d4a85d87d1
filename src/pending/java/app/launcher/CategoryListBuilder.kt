package app.launcher

import dralalio.launcher.R

internal suspend fun LauncherContext.buildCategoryList(scope: SuspendAction) {

    val cmp = compareBy(String.CASE_INSENSITIVE_ORDER) { m: Item ->
        m.text
    }

    with(scope) {

        val keys = mutableMapOf<String, String>()
        LazyFactory.putAppEntries(keys)
        LazyFactory.putCategoryEntries(keys)
        val appList = keys.keys.map {
            CategoryItem(
                repository, "app_$it",
                appLabels[it] ?: it
            ) }

        val appList2 = appList.reassignToSorted(cmp)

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
        for(key in LazyFactory.categoryMap().keys) {
            val cat = CategoryItem(repository, "cat_$key",
                nameMap.getOrElse(key) { key.formatLabel() }
            )
            if(key.endsWith("game")) catList2 += cat
            else catList1 += cat
        }
        catList1.sortWith(cmp)
        catList2.sortWith(cmp)

        emit(Wrapper(context.getString(R.string.anycons_category_apps), appList2))
        emit(Wrapper(context.getString(R.string.anycons_category_app_categories), catList1))
        emit(Wrapper(context.getString(R.string.anycons_category_game_categories), catList2))
    }

}
