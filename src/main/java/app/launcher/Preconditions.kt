package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import android.view.ViewPropertyAnimator
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/** Precondition checks (as Guava's and ExoPlayer's), error reports, and awaiting the end of an animation or setting up a spring. */
object Preconditions {

    /** A marker for "no value yet", told apart from null by identity. */
    @JvmField
    val undefinedMarker: Any = Any()

    /** The remote configuration's value under [key] as whole numbers: a list, or a text such as "[1200, 1201]". */
    @JvmStatic
    fun getIntList(config: Any?, key: String): List<Int>? =
        when (val value = (config as? RemoteConfig)?.getValue(key)) {
            null -> null
            is List<*> -> value.mapNotNull { (it as? Number)?.toInt() ?: it?.toString()?.trim()?.toIntOrNull() }
            else -> Regex("-?\\d+").findAll(value.toString()).map { it.value.toInt() }.toList()
        }

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?): T {
        if (value == null) throw NullPointerException()
        return value
    }

    /** Fails unless 0 <= start <= end <= size. */
    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException("start $start, end $end, size $size")
        }
    }

    /** Logs an error that is caught and not rethrown, with what was being done. */
    @JvmStatic
    fun report(error: Throwable, message: String) {
        Log.e("Launcher", message, error)
    }

    /** Starts the animation and suspends until it ends; cancelling the caller cancels the animation. */
    @JvmStatic
    suspend fun awaitAnimation(animator: ViewPropertyAnimator) {
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { animator.cancel() }
            animator.setListener(object : AnimatorListenerAdapter() {
                private var ended = false

                override fun onAnimationEnd(animation: Animator) {
                    animator.setListener(null)
                    if (!ended) {
                        ended = true
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                }
            })
            animator.start()
        }
    }

    /** Suspends until the spring, started already, comes to rest. */
    @JvmStatic
    suspend fun awaitAnimation(animator: SlideAnimator) {
        check(animator.isRunning) {
            "Animation must already be running before calling waitForCompletion to ensure it completes"
        }
        suspendCoroutine<Unit> { continuation ->
            animator.addEndListener(AnimationEndCallback(animator, 2, continuation))
        }
    }

    /** Starts the spring and suspends until it comes to rest; cancelling the caller cancels the spring. */
    @JvmStatic
    suspend fun awaitAnimation(animation: SpringAnimation) {
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { animation.cancel() }
            animation.addEndListener(object : androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
                override fun onAnimationEnd(
                    animation2: androidx.dynamicanimation.animation.DynamicAnimation<*>?,
                    canceled: Boolean,
                    value: Float,
                    velocity: Float,
                ) {
                    animation.removeEndListener(this)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
            animation.start()
        }
    }

    /** Gives the spring its force: stiffness, damping ratio and the position it comes to rest at. */
    @JvmStatic
    fun configureSpring(animation: SpringAnimation, stiffness: Float, dampingRatio: Float, finalPosition: Float) {
        val spring = animation.spring ?: SpringForce(finalPosition).also { animation.spring = it }
        spring.stiffness = stiffness
        spring.dampingRatio = dampingRatio
        spring.finalPosition = finalPosition
    }
}
