package app.launcher

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ActivityResultBridge : ActivityRef, HomeController {
    companion object

    val sessionEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /** True while a search page loads; the toolbar shows progress. */
    val isLoading = MutableStateFlow(false)
    // The last result is kept for a request that starts waiting after its result came.
    private val pendingRequests = MutableSharedFlow<ActivityResult>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val busy = MutableStateFlow(false)
    private val store = IconLoader2()
    private val lock = RequestLock()
    val resultState = SingleLiveEvent()

    suspend fun awaitResult(
        requestCode: Int
    ): ActivityResult? = withTimeoutOrNull(600_000L) {
        lock.withLock {
            // Results for other request codes are skipped; a replay of one means a result that
            // arrived before this wait began is still found.
            pendingRequests.first {
                it.requestCode == requestCode
            }
        }
    }

    fun publish(callback: (Int, Intent?) -> Unit) {
        val handler: (Int, Intent?) -> Unit = { resultCode, data -> callback(resultCode, data) }
        resultState.pending.set(true)
        resultState.value = handler
    }
	
    suspend fun awaitActivity(): WeakReference<MenuActivity> {
        return withTimeoutOrNull(1_000L) {
            // Polls every 16 ms for up to one second; on timeout the caller gets an empty
            // reference.
            while (store.value == null) delay(16L)
            requireNotNull(store.value)
        } ?: WeakReference<MenuActivity>(null)
    }

    suspend fun launchForResult(
        intent: Intent,
        requestCode: Int,
        options: Bundle?
    ): ActivityResult? {
        val reference  = awaitActivity()
        val ref = reference.get() ?: return null
        // Clears a replayed result of an earlier request so it is not taken as this one's; done
        // before launching so the new result is kept.
        pendingRequests.resetReplayCache()
        try {
            ref.startActivityForResult(intent, requestCode, options)
        } catch (_: ActivityNotFoundException) {
            // A launch that fails returns null at once instead of waiting out the timeout.
            return null
        } catch (_: SecurityException) {
            return null
        }
        return awaitResult(requestCode)
    }

    fun start(scope: CoroutineScope) {
        scope.launch {
            recreateHome()
        }
    }

    private suspend fun recreateHome() = recreateHomeSuspend()

    /** The store of the shown activity, whose observers are told when a launcher activity starts and stops. */
    val lifecycleStore: IconLoader2 get() = store

    /** Callbacks that want the shown launcher activity: the observing activity answers each with a weak reference to itself. */
    @JvmField val requestUnit = SingleLiveEvent()

    /**
     * The launcher activity got the result of a request it started: the caller awaiting that request (here, or through
     * DialogHelper2.startForResult) resumes with it.
     */
    fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results claimed by DialogHelper2 are not emitted here.
        if (DialogHelper2.onActivityResult(requestCode, resultCode, data)) return
        // Never fails: a full buffer drops the oldest unclaimed result.
        pendingRequests.tryEmit(ActivityResult(requestCode, resultCode, data))
    }

    /** Tells the collectors of the session's events that a setting the screen shows changed (it redraws). */
    fun notifyChanged(screen: HostScreen?) {
        if (screen != null) sessionEvents.tryEmit(screen)
    }
}
