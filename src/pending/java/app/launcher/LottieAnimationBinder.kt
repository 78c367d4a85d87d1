/*
 * Plays a raw Lottie animation in the view's animation_view child. When loop is true, it first
 * suspends until the sheet's gate opens. When items is true, it hides the view through
 * ConfettiEmitter. The callback configures the view before the resource is set and played.
 */
package app.launcher

import android.view.View
import androidx.annotation.RawRes
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope

internal class LottieAnimationBinder(
    private val loop: Boolean,
    private val owner: SimpleDialogSheet,
    private val snapshot: View,
    private val items: Boolean,
    private val closeOnBackPressed: Callback,
    @RawRes private val work: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val snapshot = snapshot
        val items = items
        val closeOnBackPressed = closeOnBackPressed
        val loop = loop

        if (loop) {
            owner.awaitGate()
        }

        val state = snapshot.findViewById<LottieAnimationView>(R.id.animation_view)
        if (items) ConfettiEmitter.hide(state)
        // Configuration runs before setAnimation, so its settings are in place when playback
        // starts.
        closeOnBackPressed.configure(state)
        state.setAnimation(work)
        state.playAnimation()
    }
}
