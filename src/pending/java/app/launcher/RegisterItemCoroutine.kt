/*
 * Loads an ItemGroup from the repository's source, adds the stored item to that group's feed, then
 * stores the group through the repository's sink with its mode and action. label tracks two
 * suspension points, 1 after load and 2 after store, and each invoke runs a fresh instance made by
 * create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class RegisterItemCoroutine(
    @JvmField val repository: SourceHolder,
    @JvmField val item: LauncherItem,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Resume point of the state machine.
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Starts out as the resumed value so that a resume at label 1 carries the loaded group
        // past the when into the cast below.
        var loaded = result
        when (label) {
            0 -> {
                result.throwOnFailure()
                val source = repository.source
                label = 1
                loaded = source.load(this)
                if (loaded === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null group ends the coroutine without touching the feed or the sink.
        val group = loaded as ItemGroup? ?: return Unit

        repository.feedManager.getFeed(group, false).add(item)

        label = 2
        if (repository.sink.store(group, repository.mode, repository.action, this) === suspended) {
            return suspended
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RegisterItemCoroutine(repository, item, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as RegisterItemCoroutine).invokeSuspend(Unit)

}
