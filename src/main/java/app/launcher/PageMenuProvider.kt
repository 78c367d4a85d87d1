package app.launcher

/** A page with a menu of its own (a long press on the page's free space opens it). */
interface PageMenuProvider {
    fun showPageMenu()
}
