/*
 * Fades fadeView in over 300 ms and waits 200 ms more, then shows and animates both views in order
 * before finishLoading runs.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.delay

suspend fun LauncherHelper.fadeInViews(firstView: View, secondView: View) {
    fadeView
        .animate()
        .alpha(1f)
        .setInterpolator(Interpolators.fadeIn)
        .setDuration(300L)
        .awaitEnd()

    delay(200)

    firstView.visibility = View.VISIBLE
    animateIn(firstView)
    secondView.visibility = View.VISIBLE
    animateIn(secondView)

    finishLoading()
}
