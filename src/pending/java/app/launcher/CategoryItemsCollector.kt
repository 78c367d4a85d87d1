/*
 * Builds one item list for a search query from grouped result lists and emits it through the
 * receiver action. Mode 1 appends thirteen groups in a fixed order after the query cache. Mode 0
 * copies five groups, drops repeats across the four local groups, caps them at six items, then
 * appends contacts. Both modes apply hotkey defaults before emitting.
 */
package app.launcher

import kotlin.math.min

internal suspend fun SuspendAction.buildCategoryItems(
    query: SearchQuery, res: Array<out List<Any>>, mode: Int) {
    // Any other mode emits nothing.
    when(mode) {
        1 -> {
            // Mode 1 reads indices 0 through 12, so res must hold at least 13 lists.
            val resTop = res[11]
            val content = res[0]
            val apps = res[1]
            val commands = res[2]
            val prefixes = res[7]
            val anycons = res[3]
            val bookmarks = res[4]
            val quickPhrases = res[5]
            val pages = res[6]
            val contacts = res[8]
            val sitesItems = res[9]
            val webSearch = res[10]
            val apps2 = res[12]

            val resultList = ItemList()
            resultList += query.cache

            resultList += resTop
            resultList += content
            resultList += apps
            resultList += commands
            resultList += prefixes
            resultList += anycons
            resultList += bookmarks
            resultList += quickPhrases
            resultList += pages
            resultList += contacts
            resultList += sitesItems
            resultList += webSearch
            resultList += apps2


            resultList.applyHotkeyDefault()
            this.emit(resultList.toItemList())
        }
        0 -> {
            // These are copies, so the removing and trimming below leave the caller's lists
            // unchanged.
            val content = ArrayList(res[0])
            val apps = ArrayList(res[1])
            val anycons = ArrayList(res[2])
            val commands = ArrayList(res[3])
            val contacts = ArrayList(res[4])

            // Contacts stay out of this array, so they are neither deduplicated nor counted toward
            // the cap.
            val locals = arrayOf(content, apps, anycons, commands)

            // an item already shown in an earlier group is not repeated in a later one
            val seen = mutableSetOf<Any>()
            for(list in locals) {
                list.removeAll(seen)
                seen += list
            }

            // keep at most 6 local items, trimming anycons, then commands, then apps
            var eleCount = locals.sumOf { it.size }
            // For example, content 2, apps 3, anycons 2 and commands 1 give 8, and the 2 extra
            // come from anycons, leaving 6. Content is never trimmed, so content alone can still
            // exceed 6.
            if(eleCount > 6) {
                var toDrop = eleCount - 6
                for (list in listOf(anycons, commands, apps)) {
                    if(toDrop == 0) break
                    val cnt = min(toDrop, list.size)
                    repeat(cnt) { ItemSorter.dropOne(list) }
                    toDrop -= cnt
                }
            }

            val resultList = ItemList()
            resultList += query.cache
            resultList += content
            resultList.addAll(apps)
            resultList.addAll(anycons)
            resultList.addAll(commands)
            resultList.addAll(contacts)

            resultList.applyHotkeyDefault()
            this.emit(resultList.toItemList())
        }
    }
}
