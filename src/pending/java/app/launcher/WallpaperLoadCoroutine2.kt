/*
 * Suspends until an Awaiter built on this coroutine's intercepted continuation completes, and
 * links it to the activity in both directions. The activity's loadBreaker passes a break exception
 * into the awaiter, and the awaiter reports its completion exception back through onLoadComplete.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class WallpaperLoadCoroutine2(
    @JvmField val activity: WallpaperCollectionActivity,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Resume point of the state machine.
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val activity = this.activity
                label = 1
                // intercepted() makes the awaiter resume this coroutine through the context's
                // continuation interceptor. label is already 1, so that resume only rethrows a
                // failure.
                val awaiter = Awaiter(1, this.intercepted())
                awaiter.start()
                activity.loadBreaker = Breaker { breakException -> awaiter.breakAwaiting(breakException) }
                awaiter.onComplete { exception -> activity.onLoadComplete(exception) }
                // Returning the suspension marker hands control back until the awaiter resumes
                // this coroutine.
                if (awaiter.awaitCompletion() === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        WallpaperLoadCoroutine2(activity, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as WallpaperLoadCoroutine2).invokeSuspend(Unit)

}
