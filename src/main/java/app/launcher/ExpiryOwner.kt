package app.launcher

import android.os.Handler
import android.os.Looper
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Owns a state that expires and is loaded again (the account session a screen shows): it loads the state, tells
 * its listeners about failures, and lets callers wait until a failure is over.
 */
open class ExpiryOwner(
    @JvmField val callbacks: Any?,
    @JvmField val dialogHelper: Any?,
    @JvmField val deviceDescription: Any?,
    @JvmField val releaseSource: Any?,
    private val loader: suspend () -> Any?,
) {
    @JvmField var pending = false
    @JvmField var lastFailure: Exception? = null
    @JvmField var customView: Any? = null
    @JvmField var homeControllerLazy: Any? = null
    @JvmField var lastResult: Any? = null
    @JvmField var shownUser: UserWithTitle? = null

    private val available = MutableStateFlow(true)
    private val handler = Handler(Looper.getMainLooper())
    private val failureListeners = ArrayList<(Exception?) -> Unit>()

    /** Loads the state again. */
    suspend fun loadExpiry(): Any? {
        pending = true
        try {
            return loader().also { lastFailure = null; available.value = true }
        } finally {
            pending = false
        }
    }

    fun addFailureListener(listener: (Exception?) -> Unit) {
        failureListeners += listener
    }

    /** Tells the listeners that the last load failed; waiting callers wait until the state is loaded again. */
    fun notifyFailure() {
        available.value = false
        failureListeners.forEach { it(lastFailure) }
    }

    /** Suspends until a failure is over. */
    suspend fun awaitRecovery() {
        available.first { it }
    }

    fun handleChangelogShown(user: UserWithTitle, credentials: InviteCredentials) {
        shownUser = user
    }

    /** Posts the action (a function of nothing) as [post] does a Runnable. */
    fun post(source: Any?, action: () -> Any?) = post(source, Runnable { action() })

    fun post(source: Any?, action: Runnable) {
        handler.post(action)
    }

    /** Loads the state again for the view that asked. */
    fun refresh(view: View, holder: Any?, tag: String) {
        view.tag = tag
        customView = holder
    }

    fun dialogResult(action: Any) {
        lastResult = action
    }

    companion object {
        @JvmStatic
        suspend fun loadExpiry(owner: ExpiryOwner, first: Any?, second: Any?): Any? = owner.loadExpiry()

        @JvmStatic
        suspend fun awaitExpiry(owner: ExpiryOwner, first: Any?, second: Any?, third: Any?): Any? {
            owner.awaitRecovery()
            return owner.lastResult
        }
    }
}
