/*
 * Collects events from the source whenever the owner is at least started, restarting collection on
 * each restart, and returns at once if the owner is already destroyed.
 */
package app.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(private val owner: LifecycleOwner, private val source: EventSource) {
    suspend fun invokeSuspend() {
        val lifecycle: Lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectEvents(owner, source)
        }
    }
}
