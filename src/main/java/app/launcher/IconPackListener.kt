package app.launcher

/** Told when icons of the applied icon pack or style were loaded, and when a badge's count changed. */
interface IconPackListener {
    fun onIconsLoaded(request: IconRequest, result: IconResult, animate: Boolean)

    fun onBadgeChanged(badge: Badge, count: Int)
}
