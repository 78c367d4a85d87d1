package app.launcher

import common.OverlayContainer

/** Shows page menus over the home screen. */
object PopupMenus {
    /** Shows the menu as the topmost of the host's overlays (closing it closes the menu). */
    @JvmStatic
    fun show(host: OverlayContainer, menu: PageMenu) {
        host.show(menu)
    }
}
