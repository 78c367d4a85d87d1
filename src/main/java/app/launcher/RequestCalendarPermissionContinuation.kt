package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Asks for the calendar permission for its owner (a coroutine block, as Java callers start it).
class RequestCalendarPermissionContinuation(private val owner: Owner) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is accepted but never used or stored.
     */
    constructor(owner: Owner, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = owner.requestCalendarPermission()
}

private suspend fun Owner.requestCalendarPermission() {
    // Throws ClassCastException unless permissionContext is a PermissionHost.
    val state = (permissionContext as PermissionHost).requestPermission(android.Manifest.permission.READ_CALENDAR)
    // Any state other than GRANTED counts as a denial.
    if (state != PermissionState.GRANTED) {
        handler.onPermissionDenied()
    }
}
