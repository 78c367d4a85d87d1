/*
 * Suspends a caller until a pinned-shortcut request is answered. A listener wrapping the
 * continuation is queued in the runner's pending handlers, validation runs, then the request is
 * accepted. Cancellation goes to a ViewClickListener built over that listener.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo

import dralalio.launcher.shortcut.UserCanceledShortcutCreationException
import kotlinx.coroutines.suspendCancellableCoroutine

class PinRequestCollector2 internal constructor(
  private val flowRunner: FlowRunner,
  private val pinRequest: LauncherApps.PinItemRequest,
  private val shortcutInfo: ShortcutInfo,
  private val pendingHandler: PackageUser,
) {
  // Registers a listener for the pinned shortcut, accepts the request and suspends until the listener resumes.
  suspend fun collect(): Boolean = suspendCancellableCoroutine { continuation ->
    val pinResultListener = PinResultListener(
      flowRunner,
      continuation,
      shortcutInfo,
      pendingHandler,
    )

    continuation.invokeOnCancellation(ViewClickListener(flowRunner, 1, pinResultListener))

    // Queued before accept so the listener is in place to resume the continuation.
    flowRunner.database.pendingHandlers.add(pinResultListener)
    flowRunner.itemValidator.validate()

    if (!pinRequest.accept()) {
      // Thrown inside the block, this fails the suspended call rather than returning false.
      throw UserCanceledShortcutCreationException(0)
    }
  }
}
