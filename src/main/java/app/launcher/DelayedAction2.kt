/*
 * Forwards a call to the delegate's importFont, ignoring the given scope.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class DelayedAction2(private val delegate: DialogEvent) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.importFont()
    }
}
