/*
 * Passes the held value to the action, with the undefined marker turned into null, then empties
 * the holder.
 */
package app.launcher

import kotlin.jvm.internal.Ref

internal suspend fun ClearPendingAction(
    holder: Ref.ObjectRef<Any?>,
    onClearPending: SuspendAction
) {
    onClearPending(holder.element.takeUnless { it === Preconditions.undefinedMarker })
    holder.element = null
}
