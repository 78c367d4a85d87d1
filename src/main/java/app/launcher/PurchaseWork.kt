package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The Niagara account's purchase work, run one task after the other in its own scope. */
class PurchaseWork : AppNiagaraPurchaseRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mutex = Mutex()

    override fun execute(task: suspend CoroutineScope.() -> Unit): Job =
        scope.launch { mutex.withLock { task() } }
}

/** The purchase verification's state: nothing verified yet; its observers are told when that changes. */
class PurchaseVerificationState : OnboardingInviteState {
    override val listeners = TaskQueue()
    override var currentState: Any? = null
}
