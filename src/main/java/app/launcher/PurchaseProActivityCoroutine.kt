/*
 * Applies the current purchase state to the screen once the confirm callback is ready. Nothing
 * changes unless purchaseState differs from currentState. When the derived lock state also differs
 * from flowMode, the old overlay is replaced by a presenter or by a launched status display. The
 * callback is cancelled afterwards in every case.
 */
package app.launcher

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dralalio.launcher.purchase.ui.PurchaseProActivity

internal suspend fun PurchaseProActivity.purchaseProActivityCoroutine() {
    val calls = confirmCallback
    // The state is read only after this wait, and the finally below cancels the same callback even
    // if applying throws.
    calls.awaitReady()
    try {
        val state = purchaseState

        if (currentState != state) {
            currentState = state
            messageView?.exitAnimation()

            // Only the default state counts as unlocked; any other state maps to LOCKED here.
            val lockState = if (state == ProDefault.defaultState) LockState.UNLOCKED else LockState.LOCKED
            if (this.flowMode != lockState) {
                opaqueBackgroundView.setVisibility(
                    if (lockState == LockState.NONE) View.VISIBLE else View.GONE
                )

                this.flowMode = lockState
                // The previous overlay is detached, then destroyed, before the replacement is
                // assigned.
                overlay?.onDetached()
                overlay?.doDestroy()

                overlay =
                    when (lockState) {
                        LockState.NONE -> null
                        // Unlocked Pro has no screen of its own: the membership dialog it leads to is shown.
                        LockState.UNLOCKED -> {
                            lifecycleScope.launch { viewModel.showPurchaseStatus(this@purchaseProActivityCoroutine) }
                            null
                        }
                        LockState.LOCKED ->
                            PurchaseProPresenter(this@purchaseProActivityCoroutine, false, viewModel.purchaseParams, viewModel.analyticsTracker)
                        LockState.LOCKED_ZERO_COUNT ->
                            PurchaseProPresenter(this@purchaseProActivityCoroutine, true, viewModel.purchaseParams, viewModel.analyticsTracker)
                    }
                // A null overlay (NONE or UNLOCKED) skips both lifecycle calls.
                overlay?.onCreateAsync()
                overlay?.onContainerReady()
            }

            // A new dialog is made on every state change, even when the lock state stayed the
            // same.
            messageView = PurchaseProActivity.createDialogFor(this, state)
        }
    }
    finally {
        calls.cancel(null)
    }
    // Runs after cancellation, and also when the state was unchanged, so an existing message view
    // is laid out again.
    messageView?.onLayoutReady()
}

/** Applies the purchase state the screen holds (the screen launches it whenever the state changed). */
class PurchaseProActivityCoroutine(
    private val activity: PurchaseProActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.purchaseProActivityCoroutine()
}
