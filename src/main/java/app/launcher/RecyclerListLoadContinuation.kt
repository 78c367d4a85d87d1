/*
 * Shows a bottom sheet with its animation, loads icons for the launcher activity behind a context,
 * then smooth-scrolls a recycler view sideways. The suspend function runs these steps in that
 * order, and the continuation class exposes it as a coroutine block that Java callers can start.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.content.Context
import android.content.ContextWrapper
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView

internal suspend fun recyclerListLoad(
    presenter: IconListAdapter,
    context: Context,
    listSource: BottomSheetOverlay,
    animationState: AnimationState
) {
    // Resolved first, so a context with no BaseLauncherActivity in its wrapper chain throws from
    // first() before the sheet is shown.
    val activity = activityOf(context)
    listSource.showWithAnimation()
    // After loading, the list scrolls by target pixels horizontally and none vertically, over 1000
    // ms with the linear interpolator.
    presenter.loadIcons(activity)
    (animationState.recyclerView as RecyclerView).smoothScrollBy(
        animationState.target,
        0,
        animationState.interpolator as LinearInterpolator,
        1000
    )
}

// The launcher activity a (themed) context wraps.
private fun activityOf(context: Context): BaseLauncherActivity =
    generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<BaseLauncherActivity>().first()

// The form Java callers start: a coroutine block (with its continuation) that runs recyclerListLoad.
internal class RecyclerListLoadContinuation(
    private val presenter: IconListAdapter,
    private val context: Context,
    private val listSource: BottomSheetOverlay,
    private val animationState: AnimationState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recyclerListLoad(presenter, context, listSource, animationState)
}
