/*
 * Plays a fling-then-flip animation on a floating action button and reports whether the button was
 * flung away. It derives a fling acceleration from the screen height and a haptic pressure from
 * the offset, plays a tick, starts helper tasks, registers a gravity animation with a per-thread
 * frame handler, and suspends until that animation ends. If the update listener marked the button
 * as flung away, it schedules a delayed flip-in and returns true. Otherwise it settles the
 * rotation, pauses, flips the button out and back in with ticks, and returns false.
 */
package app.launcher

import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FabFlipAnimation(
    private val offset: Float,
    private val preferences: SharedPreferences,
    private val config: FourthSlotType,
    private val coroutineScope: LaunchScope,
    private val launcherScope: LauncherScope,
    private val handler: Analytics3,
    private val palette: ColorPalette,
    private val button: FloatingActionButton,
    private val animate: Boolean,
) {

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val button = this.button
        val animate = this.animate
        val config = this.config
        val coroutineScope = this.coroutineScope
        val preferences = this.preferences

        // Fling acceleration derived from the screen height
        val displayHeight = button.resources.displayMetrics.heightPixels
        // For example, a 2000 px tall display gives 2000 * 9.8 / 0.5 = 39200.
        val gestureScale = displayHeight * 9.8f / 0.5f
        val drawable = button.drawable
        val context = button.context

        // A null result ends the call with false before any haptic or animation runs.
        val item = ActionHandler.getInstance(launcherScope, palette, context) ?: return false
        val color = item.first
        val density = button.context.resources.displayMetrics.density

        // Pressure curve: clamp(pow(abs(offset / density / 12000), 0.8), 0, 1)
        val pressureRaw = offset / density
        // Worked case: offset 2400 at density 2 gives 1200 / 12000 = 0.1, and 0.1^0.8 ≈ 0.158. The
        // sign of offset is dropped, and values past 12000 density units are capped to 1 at the
        // next line.
        val pressureNorm = (pressureRaw / 12000).let { norm ->
            abs(norm).pow(0.8f)
        }
        val pressure = pressureNorm.coerceIn(0f, 1f)

        (config as HapticFeedbackPlayer).handler(HapticFeedback.TICK, TickEffect(0, pressure)).performTapHaptic(button)
        scope.launch(Dispatchers.Default, block = FlingStartTask(coroutineScope))
        // The job is kept so the colour task can be cancelled once the fling ends.
        val colorJob = scope.launch(block = FlingColorTask(preferences, color, handler, button))

        // A mutable holder shared with FlingUpdateListener, so the listener's verdict can be read
        // after the suspension returns.
        val flungAway = Ref.BooleanRef()
        // Falls back to 1.0 when the setting is absent; it is then clamped to 0.5–10 before
        // reaching the animation spec.
        val durationScale = Settings.Global.getFloat(
            button.context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f
        )
        val anim = GravityAnimationSpec(offset, gestureScale, durationScale.coerceIn(0.5f, 10f))
        val updateListener = FlingUpdateListener(flungAway, button, animate)
        val updateListeners = anim.updateListeners
        // The contains checks here and below keep each listener list and the callback list free of
        // duplicates.
        if (!updateListeners.contains(updateListener)) {
            updateListeners.add(updateListener)
        }
        // The frame handler is stored per thread in instances and created on first use, then gets
        // a frame callback posted and the animation registered.
        if (!anim.running) {
            anim.running = true
            val instances = FrameAnimationHandler.instances
            var frameHandler = instances.get()
            if (frameHandler == null) {
                frameHandler = FrameAnimationHandler()
                instances.set(frameHandler)
            }
            frameHandler.choreographer.postFrameCallback(frameHandler.frameCallback)
            val callbacks = frameHandler.callbacks.items
            if (!callbacks.contains(anim)) {
                callbacks.add(anim)
            }
        }
        // Wait until the fling animation ends
        suspendCoroutine<Unit> { cont ->
            val endListener = ContinuationEndListener(cont)
            // The suspension is not cancellable; it waits on the continuation handed to
            // ContinuationEndListener in anim's end listeners.
            val endListeners = anim.endListeners
            if (!endListeners.contains(endListener)) {
                endListeners.add(endListener)
            }
        }
        colorJob.cancel(null)

        if (flungAway.element) {
            // require(false) throws IllegalArgumentException, so the flung-away path only
            // completes when animate is true.
            if (!animate) {
                require(false) { "Failed requirement." }
            }
            // Flip in animation
            button.rotationX = 90f
            // After a 5000 ms start delay the button rotates from edge-on to flat and fades in
            // over 300 ms; the call returns without waiting for it.
            button.alpha = 0f
            button.animate()
                .rotationX(0f)
                .alpha(1f)
                .setStartDelay(5000L)
                .setInterpolator(Interpolators.LINEAR)
                .setDuration(300L)
                .withStartAction(FabStartAction(22, button))
            return true
        }

        if (BuildFlags.ENABLED) {
            scope.launch(Dispatchers.Main, block = FabResetTask(button))
        }
        scope.launch(Dispatchers.Default, block = FlingEndTask(coroutineScope))
        config.handler(HapticFeedback.TICK, TickEffect(1, pressure)).performTapHaptic(button)
        // With a single value the animator runs from the current rotationX to 0 over 50 ms, and
        // awaitEnd suspends until it finishes.
        val rotX = ObjectAnimator.ofFloat(button, View.ROTATION_X, 0f)
        rotX.interpolator = DecelerateInterpolator()
        rotX.duration = 50L
        rotX.start()
        rotX.awaitEnd()

        delay(800L)

        // Flip out
        suspendCancellableCoroutine<Unit> { cont ->
            val flipOut = ObjectAnimator.ofFloat(button, View.ROTATION_X, 0f, 90f)
            flipOut.interpolator = LinearInterpolator()
            flipOut.duration = 80L
            // The drawable captured before the fling is passed along with the continuation, so the
            // listener receives the original icon.
            flipOut.addListener(FlipOutListener(cont, button, drawable, 2))
            flipOut.start()
            cont.invokeOnCancellation(AnimatorCancelHandler(25, flipOut))
        }

        config.handler(HapticFeedback.TICK, DefaultTickEffect).performTapHaptic(button)

        // Flip back in
        suspendCancellableCoroutine<Unit> { cont ->
            val flipIn = ObjectAnimator.ofFloat(button, View.ROTATION_X, -90f, 0f)
            flipIn.interpolator = LinearInterpolator()
            flipIn.duration = 80L
            flipIn.addListener(ResumeOnEndListener(cont, 0))
            flipIn.start()
            cont.invokeOnCancellation(AnimatorCancelHandler(25, flipIn))
        }
        return false
    }
}
