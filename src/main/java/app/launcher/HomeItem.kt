package app.launcher

/**
 * A row of the home screen's list: what it shows ([kind]) and its place among the rows of that kind ([order], lower
 * first).
 */
abstract class HomeItem(viewType: Int, id: Long, @JvmField val kind: HomeItemKind, @JvmField val order: Long) :
    ListItem(viewType, id) {

    override fun kind(): HomeItemKind = kind

    companion object {
        const val VIEW_TYPE_APP_LARGE = 101
        const val VIEW_TYPE_APP = 102
        const val VIEW_TYPE_CLOCK = 103
        const val VIEW_TYPE_MEDIA_PLAYER = 104
        const val VIEW_TYPE_WIDGET_STACK = 105
        const val VIEW_TYPE_SUGGESTIONS = 106
        const val VIEW_TYPE_TIP = 107
    }
}
