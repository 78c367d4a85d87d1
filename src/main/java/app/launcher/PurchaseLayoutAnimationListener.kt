package app.launcher

import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the waiting coroutine when the list's layout animation ended (kind 1), or shows the list again (kind 0). */
class PurchaseLayoutAnimationListener(
    private val kind: Int,
    private val recyclerView: RecyclerView,
    private val continuation: Continuation<Unit>,
) : Animation.AnimationListener {
    private var resumed = false

    override fun onAnimationStart(animation: Animation?) {
        recyclerView.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (kind == 1) {
            recyclerView.setLayoutAnimationListener(null)
        }
        if (!resumed) {
            resumed = true
            continuation.resume(Unit)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
