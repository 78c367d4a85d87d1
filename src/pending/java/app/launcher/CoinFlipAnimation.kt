/*
 * Flips iconView around its X axis in quarter turns until the given scope stops being active,
 * alternating between a numbered heads face and a tinted tails drawable. Each call raises a stored
 * flip counter, and the new count is the text on the heads face. Each quarter turn suspends until
 * its listener resumes the continuation, and cancelling the coroutine cancels the running
 * animator.
 */
package app.launcher

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.edit
import dralalio.launcher.R
import kotlin.random.Random
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

class CoinFlipAnimation(
    private val preferences: SharedPreferences,
    private val tintColor: Int,
    private val launcherScope: LauncherScope,
    private val iconView: ImageView
) {
    suspend fun flip(scope: CoroutineScope) {
        // Reads, increments and writes back the counter, so the first flip ever shows 1.
        val count = preferences.getInt("dralalio.launcher.key.COIN_FLIP_COUNT", 0) + 1
        preferences.edit { putInt("dralalio.launcher.key.COIN_FLIP_COUNT", count) }
        
        val headsIcon = TextIconDrawable.createCoinFace(
            text = count.toString(),
            textColor = ConfettiColor(tintColor, 0),
            textPercent = 1.0F,
            isSumIcon = false,
            launcherScope = launcherScope,
            iconBitmapSizeDimen = 20
        )
        
        val tailsIcon = CoinDrawable(iconView.context, R.drawable.ic_ip_app_dralalio_launcher)
            .also { it.setTint(tintColor) }
        
        val random = Random
        // Picks the starting face at random; the second face is always the other one.
        val firstIcon = if (random.nextBoolean()) headsIcon else tailsIcon
        val secondIcon = if (firstIcon == headsIcon) tailsIcon else headsIcon
        
        // Each quarter turn takes between 40 and 119 ms
        val durationMs = random.nextLong(-40L, 40L) + 80L
        
        // isActive is checked only after all four quarter turns. Cancellation during a turn ends
        // the loop sooner by throwing from the suspended rotate.
        while (scope.isActive) {
            // From flat to edge-on; the end listener receives the face for the turn and an index.
            iconView.rotate(0.0F, 90.0F, durationMs) { FlipEndListener(it, iconView, firstIcon, 0) }
            // Starting at -90 continues the same direction of spin from edge-on back to flat,
            // completing a half turn with the previous step.
            iconView.rotate(-90.0F, 0.0F, durationMs) { FlipStartListener(it, 1) }
            iconView.rotate(0.0F, 90.0F, durationMs) { FlipEndListener(it, iconView, secondIcon, 1) }
            iconView.rotate(-90.0F, 0.0F, durationMs) { FlipStartListener(it, 2) }
        }
    }
    
    // Suspends until the created listener resumes the continuation; the animator is cancelled with the coroutine
    private suspend inline fun ImageView.rotate(
        fromRotation: Float,
        toRotation: Float,
        durationMs: Long,
        crossinline createListener: (CancellableContinuation<Unit>) -> Animator.AnimatorListener
    ) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val animator = ObjectAnimator.ofFloat(this, View.ROTATION_X, fromRotation, toRotation).also {
                it.interpolator = LinearInterpolator()
                it.duration = durationMs
                it.addListener(createListener(continuation))
            }
            
            animator.start()
            // Registered after start, so cancelling mid-turn stops the animator and leaves no
            // suspended rotate behind.
            continuation.invokeOnCancellation { animator.cancel() }
        }
    }
}
