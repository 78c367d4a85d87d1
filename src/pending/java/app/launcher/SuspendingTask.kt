/*
 * Suspend callback that makes the owner's FlowSource fetch items through a fresh ContactsEngine.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class SuspendingTask(val owner: ContactsRepository) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    (owner.flowHost as FlowSource).fetchItems(ContactsEngine(9, owner))
  }
}
