/*
 * Removes a confirmed item from the selection, then refreshes the section.
 */
package app.launcher

suspend fun WidgetSection.removeItem(item: LauncherItem) {
    if ((callback as ActionPolicy).confirm(item as WidgetHolder)) {
        (selectedItems).remove(item)
        refresh()
    }
}
