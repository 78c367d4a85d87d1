package app.launcher

import android.view.View

/** Fades the view in from its current alpha to fully shown (the fade-in of views that appear after a delay). */
fun fadeIn(view: View) {
    view.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300L).start()
}
