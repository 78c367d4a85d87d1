package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AlphabetGroupBuilder(
    val item: LauncherItem,
    val holder: SettingsItemViewHolder,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Callback {
    // Resumption point: 0 before the icon load starts, 1 once it has been requested.
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                val context = holder.context
                label = 1
                val outcome = item.loadIcon(context, this@AlphabetGroupBuilder)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            1 -> return result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(continuation: Any?): Any? {
        return AlphabetGroupBuilder(item, holder, continuation as Continuation<Any?>?).invokeSuspend(Unit)
    }

}
