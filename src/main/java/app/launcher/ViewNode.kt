package app.launcher

import kotlinx.coroutines.launch

/**
 * A node of a screen's content (a sheet, a page): where it is attached, what it targets, its parent node, and the view
 * it creates when it is shown.
 */
abstract class ViewNode {
    @JvmField var target: Any? = null
    @JvmField var owner: Any? = null
    @JvmField var screenType: ScreenType? = null
    @JvmField var parent: ViewNode? = null
    @JvmField var itemKey: Any? = null
    @JvmField var key: Any? = null
    @JvmField var isDetached: Boolean = true

    open fun isEnabled(): Boolean = true

    open fun onAttach() {
        isDetached = false
    }

    open fun onDetach() {
        isDetached = true
    }

    /** Forgets what the node was bound to. */
    open fun reset() {
        target = null
        owner = null
        itemKey = null
    }

    /** Creates the node's view; nodes that are shown override it. */
    open suspend fun createNode(context: DelegateState): android.view.View =
        throw IllegalStateException("${javaClass.simpleName} has no view of its own")

    /** Shows the node's view in the activity's root view (made in the activity's scope); the activity owns it then. */
    fun showIn(activity: BaseLauncherActivity) {
        owner = activity
        activity.activityScope.launch { activity.rootView.addView(createNode(activity)) }
    }
}
