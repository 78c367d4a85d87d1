package app.launcher

import common.LauncherStateImpl

/**
 * Tells its listeners ([LayoutChangeListener]) when the home layout changed: the screen's layout state (its
 * height, the room above the favorites) changed.
 */
class LayoutSettingsImpl(@JvmField val launcherState: LauncherStateImpl) : LayoutSettings, LauncherStateImpl.Listener {
    override val listeners = TaskQueue()

    init {
        launcherState.listeners.add(this)
    }

    private fun dispatchLayoutChanged() {
        listeners.process { (it as? LayoutChangeListener)?.onLayoutChanged() }
    }

    override fun onLayoutStateChanged(state: LauncherStateImpl) = dispatchLayoutChanged()

    override fun onTopPaddingChanged() = dispatchLayoutChanged()

    override fun refreshLayout() {}

    override fun onImeHeightChanged() {}
}
