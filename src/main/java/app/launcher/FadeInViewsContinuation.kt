/*
 * Hides two views and hands each to fadeIn once laid out, the second 300 ms after the first.
 */
package app.launcher

import android.view.View
import androidx.core.view.doOnLayout
import kotlinx.coroutines.delay

suspend fun fadeInViews(firstView: View, secondView: View) {
    delay(800L)
    firstView.alpha = 0f
    firstView.doOnLayout {
        fadeIn(it)
    }
    delay(300L)
    secondView.alpha = 0f
    secondView.doOnLayout {
        fadeIn(it)
    }
}
