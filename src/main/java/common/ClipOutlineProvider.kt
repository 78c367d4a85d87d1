package common

import android.animation.ValueAnimator
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A rounded-rect outline that grows from [fromRect] to [toRect] as [fadeAnimator] runs, its corner radius going
 * from [edgeOffset] (small, at the start) to [cornerRadius].
 */
class ClipOutlineProvider(
    val fromRect: Rect,
    val toRect: Rect,
    val fadeAnimator: ValueAnimator,
    val cornerRadius: Float,
    val edgeOffset: Float,
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val f = fadeAnimator.animatedFraction
        outline.setRoundRect(
            lerp(fromRect.left, toRect.left, f),
            lerp(fromRect.top, toRect.top, f),
            lerp(fromRect.right, toRect.right, f),
            lerp(fromRect.bottom, toRect.bottom, f),
            edgeOffset + (cornerRadius - edgeOffset) * f,
        )
    }

    private fun lerp(from: Int, to: Int, fraction: Float): Int = Math.round(from + (to - from) * fraction)
}
