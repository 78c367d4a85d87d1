/*
 * Fades the fading view out over 250 ms, then makes the overlay visible and fades it in over 1000
 * ms.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.CoroutineScope

class ViewFadeTransition(
    val launcherView: LauncherView,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        launcherView.fadingView
            .animate()
            .alpha(0f)
            .setInterpolator(Interpolators.fadeOut)
            .setDuration(250)
            .awaitEnd()

        // The fade-in is not awaited, so invoke returns while it is still running.
        launcherView.overlay.visibility = View.VISIBLE
        launcherView.overlay
            .animate()
            .alpha(1f)
            .setInterpolator(Interpolators.fadeIn)
            .setDuration(1000)
    }
}
