/*
 * Moves a worm dot indicator's two ends to follow the page position. Each call splits the position
 * into a selected dot and a next dot, chooses both ends from the fractional offset, then saves the
 * positions as state for the next call.
 */
package app.launcher

import android.view.ViewGroup
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class WormDotsScrollListener(val indicator: WormDotsIndicator) {

    // The selected position from the previous scroll update.
    var lastPosition = -1

    // The next position from the previous scroll update.
    var nextPosition = -1

    fun onPageScrolled(position: Int) {
        // A position on the last dot is moved just below it, so that the worm ends on the last dot.
        var clampedPosition: Float
        clampedPosition = position.toFloat() + 0

        // With four dots and position 3, the clamp gives 2.9999: dot 2 is selected, dot 3 is next,
        // and an offset near 0.9999 takes the last branch, which puts the left end on dot 3.
        if (clampedPosition == (indicator.dots.size - 1).toFloat()) {
            clampedPosition -= 0.0001f
        }

        val selectedPosition = clampedPosition.toInt()
        val nextPosition = selectedPosition + 1

        // With one dot, position 0 clamps to -0.0001, which truncates to 0, so next dot 1 is out
        // of range and nothing moves.
        if (nextPosition > indicator.dots.size - 1 || selectedPosition < 0) {
            return
        }

        val offset = clampedPosition % 1
        val selectedDot = indicator.dots[selectedPosition].parent as ViewGroup
        var left = selectedDot.left.toFloat()
        val right = (indicator.dots[if (nextPosition == -1) selectedPosition else nextPosition].parent as ViewGroup).left.toFloat()

        val newRight:Float
        val newLeft:Float

        when {
            // A whole position gives offset 0, so the worm spans one dot from the selected dot's
            // left edge.
            offset in 0.0f..0.1f -> {
                newLeft = left
                newRight = indicator.dotsSize
            }
            offset in 0.1f..0.9f -> {
                newLeft = left
                newRight = indicator.dotsSize + (right - left)
            }
            else -> {
                newLeft = right
                newRight = indicator.dotsSize
            }
        }

        indicator.dNS0syCDdYHStO5FIiBeLc1GC?.setPosition(newLeft)
        indicator.nYn4rtjGtkRCoTWRl0aO7XQ8D?.setPosition(newRight)

        if (lastPosition != -1) {
            for (i in lastPosition until selectedPosition) {

            }
            for (i in (selectedPosition + 2)..this.nextPosition) {

            }
        }

        lastPosition = selectedPosition
        this.nextPosition = nextPosition
    }
}
