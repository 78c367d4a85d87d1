package app.launcher

/** A page that handles the back key itself; whether it did. */
interface BackHandler {
    fun onBackPressed(): Boolean
}
