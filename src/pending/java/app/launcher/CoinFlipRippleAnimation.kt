/*
 * Plays a one-shot ripple over a view. A full-size RippleView overlay is added to the view's
 * parent, with its shader centred on the view. The coroutine then waits for the overlay's animator
 * to end and removes the overlay.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import dralalio.launcher.R
import kotlin.random.Random

suspend fun CoinFlipRippleAnimation(view: View) {
    // The cast throws if the parent is not a ViewGroup; the ConstraintLayout params below pin the
    // overlay to all four parent edges.
    val contentView = view.parent as ViewGroup
    val params = ConstraintLayout.LayoutParams(0, 0)
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    params.height = ViewGroup.LayoutParams.MATCH_PARENT
    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

    val rippleView = RippleView(view.context)
    val rippleMaxSize = rippleView.context.getDimension(R.dimen.coin_flip_ripple_max_size)
    // Centre in parent coordinates, e.g. x = 100 and width = 50 give centerX = 125.
    val centerX = view.x + view.width / 2f
    val centerY = view.y + view.height / 2f

    val ripple = RippleShader()
    // Primary color at half opacity
    val alpha = (255 * 0.5f).toInt().coerceIn(0, 255)
    // Keeps the resolved colour's RGB bits and replaces its alpha byte with 127.
    ripple.color = rippleView.context.resolveColor(R.attr.primaryColorAgainstWhite) and 0xffffff or (alpha shl 24)
    ripple.progress = 0f
    ripple.prepare()
    val scaleParams = ripple.scaleParams
    scaleParams.set(scaleParams.current, RippleScale(1f, rippleMaxSize, rippleMaxSize))
    ripple.setCenter(centerX, centerY)

    rippleView.centerX = centerX
    rippleView.centerY = centerY
    rippleView.ripple = ripple
    rippleView.paint.shader = ripple
    contentView.addView(rippleView, params)

    val animator = rippleView.animator
    // The listener is added and the animator started only when it is not already running; the
    // coroutine awaits the end in either case.
    if (!animator.isRunning) {
        val startShift = Random.nextInt()
        animator.addUpdateListener(ProgressAnimationListener(rippleView, startShift))
        animator.start()
    }
    animator.awaitEnd()
    // The overlay stays attached until the animation has finished.
    contentView.removeView(rippleView)
}
