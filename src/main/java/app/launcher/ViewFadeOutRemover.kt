package app.launcher

import android.view.View
import dralalio.launcher.ui.HomeActivity

/**
 * Animates a bound view out of the launcher view hierarchy.
 *
 * @param viewBinding Binding contract that provides the view to animate.
 * @param removalHandler Launcher UI contract that removes the animated view from its parent.
 */
internal suspend fun viewFadeOutRemover(
    viewBinding: ContactKey,
    removalHandler: HomeActivity
) {
    // Fades to zero alpha and shrinks to 80% scale over 250 ms, slowing toward the end.
    val animation = (viewBinding.view as View).animate()
        .alpha(0.0f)
        .setInterpolator(Interpolators.decelerate)
        .setDuration(250)
        .scaleX(0.8f)
        .scaleY(0.8f)
    // Suspends until the animation ends, so the view stays attached for the whole fade.
    Preconditions.awaitAnimation(animation)
    removalHandler.rootView.removeView(viewBinding.view as View)
}

/** [viewFadeOutRemover] as a coroutine block, for Java callers that launch it. */
internal class ViewFadeOutRemover(
    private val viewBinding: ContactKey,
    private val removalHandler: HomeActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope and the continuation argument are both ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewFadeOutRemover(viewBinding, removalHandler)
}
