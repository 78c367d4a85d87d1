/*
 * Collects the icon repository's label settings, wrapped in a TakeFlow with arguments 1 and 0, and
 * passes each emitted labelSource to LauncherTask.run with the stored loader and context. invoke
 * builds a fresh instance through create and starts it with Unit, and label tells invokeSuspend
 * where to pick up once collect has suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PageLoadCoroutine(
    @JvmField val owner: LookSettingsScreen,
    @JvmField val loader: BackPressListener,
    @JvmField val context: PageContext,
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
                val labelSettings = owner.iconRepository.labelSettings
                val firstSettings = TakeFlow(labelSettings, 1, 0)
                // Set before collect so that, if collect suspends, the resume enters branch 1 and
                // only rethrows a failure instead of collecting again.
                label = 1
                if (firstSettings.collect({ settings ->
                        LauncherTask.run(loader, context, settings.labelSource)
                    }, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PageLoadCoroutine(owner, loader, context, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as PageLoadCoroutine).invokeSuspend(Unit)
}
