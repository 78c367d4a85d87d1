/*
 * Loads a LauncherItem's icon with the view holder's context, written as a hand-built suspend
 * lambda state machine. invoke builds a fresh instance bound to the caller's continuation and runs
 * it once with Unit. On the first pass the icon load starts directly. If it suspends,
 * COROUTINE_SUSPENDED is returned, and a later resume re-enters invokeSuspend with the load's
 * outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.launcher

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class AlphabetGroupBuilder(
    val item: LauncherItem,
    val holder: SettingsItemViewHolder,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Callback {
    // Resumption point: 0 before the icon load starts, 1 once it has been requested.
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                val context = holder.context
                // Set before starting the load, so that a resume after suspension takes branch 1.
                label = 1
                val outcome = (suspend { item.loadIcon(context) }).startCoroutineUninterceptedOrReturn(this@AlphabetGroupBuilder)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        AlphabetGroupBuilder(item, holder, completion as Continuation<Any?>?)

    override fun invoke(continuation: Any?): Any? {
        return AlphabetGroupBuilder(item, holder, continuation as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
    }

}
