package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CallPhoneCoroutine(private val controller: LaunchController) : suspend (CoroutineScope) -> Unit {
    constructor(controller: LaunchController, continuation: Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) = controller.requestCallPermission()
}
