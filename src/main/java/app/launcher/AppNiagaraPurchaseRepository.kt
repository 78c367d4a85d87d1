package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The Niagara account's purchase work: runs the purchase tasks one after the other in its own scope. */
interface AppNiagaraPurchaseRepository {
    fun execute(task: suspend CoroutineScope.() -> Unit): Job
}
