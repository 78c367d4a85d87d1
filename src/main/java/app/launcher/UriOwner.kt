package app.launcher

interface UriOwner {
    val shortcutOverlayListener: ShortcutOverlayListener
}
