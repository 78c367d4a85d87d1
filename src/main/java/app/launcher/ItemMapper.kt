package app.launcher

/** Makes the shown form of a page's row from the row a source made. */
interface ItemMapper {
    fun map(item: ListItem): ListItem
}
