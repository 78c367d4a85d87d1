/*
 * Binds to SessionLifecycleService with a callback Messenger, but only if an awaited session is
 * active and the gate allows it. It then stores the connection in SessionGlobals, sends a pending
 * message if one is flagged, and adds a listener to the flow holder's requests.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.os.Process
import com.google.firebase.sessions.SessionLifecycleService

private suspend fun BindSessionServiceContinuation(
    flowHolder: FlowHolder,
    context: ReaderOperations,
    activityProvider: ActivityProvider,
) {
    val sessions = awaitSessions()
    val hasActive = sessions.values.any { it.session.isActive() }
    if (!hasActive) return

    val gate = flowHolder.getGate()
    gate.await()
    // The ready value is checked first, then the fallback. If neither gives a value, the result is
    // enabled.
    val enabled =
        gate.getReady().isEnabled()
            ?: gate.getFallback().isEnabled()
            ?: true
    if (!enabled) return

    val connection = SessionConnection(context)

    val messageHandler = SessionMessageHandler(context)

    val messenger = Messenger(messageHandler)
    val serviceConnection = connection.getServiceConnection()

    val requestManager = activityProvider.getRequestManager()
    requestManager.prepare()

    val appContext = requestManager.getHost().applicationContext

    val intent = Intent(appContext, SessionLifecycleService::class.java)
    // The action carries this process's pid as text.
    intent.setAction(Process.myPid().toString())
    intent.putExtra("ClientCallbackMessenger", messenger)

    val bound =
        try {
            appContext.bindService(
                intent,
                serviceConnection,
                Context.BIND_IMPORTANT or
                    Context.BIND_AUTO_CREATE,
            )
        } catch (_: SecurityException) {
            false
        }

    // A failed or refused bind is still unbound, and an IllegalArgumentException from that call is
    // ignored.
    if (!bound) {
        try {
            appContext.unbindService(serviceConnection)
        } catch (_: IllegalArgumentException) {
            // ignore
        }
    }

    // This is stored whether or not the bind succeeded.
    SessionGlobals.connection = connection

    if (SessionGlobals.pending) {
        // The flag is cleared before sending, so each flag that is set leads to one send.
        SessionGlobals.pending = false
        val pid = 1
        connection.sendPending(pid)
    }

    val flowRequests = flowHolder.getRequests()
    // The requests are prepared before their listener list is read and extended.
    flowRequests.prepare()

    val listeners = flowRequests.getListeners()
    val noOpListener1 = NoOpListener(23)
    listeners.add(noOpListener1)
}
