package app.launcher

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes the continuation once the view was laid out (and stops listening). */
class LayoutListener(
    private val view: View,
    private val continuation: CancellableContinuation<Unit>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!view.isLaidOut) return
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (continuation.isActive) continuation.resume(Unit)
    }
}
