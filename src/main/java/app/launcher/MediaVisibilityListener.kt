package app.launcher

/** Told whether the home page shows a media player. */
interface MediaVisibilityListener {
    fun setMediaPlayerVisible(visible: Boolean)
}
