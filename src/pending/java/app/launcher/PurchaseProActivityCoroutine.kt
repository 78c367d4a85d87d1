package app.launcher

import android.view.View
import dralalio.launcher.purchase.ui.PurchaseProActivity

internal suspend fun PurchaseProActivity.purchaseProActivityCoroutine() {
    val calls = confirmCallback
    calls.awaitReady()
    try {
        val state = stateHolder.state

        if (currentState != state) {
            currentState = state
            messageView?.exitAnimation()

            val lockState = if (state == ProDefault.defaultState) LockState.UNLOCKED else LockState.LOCKED
            if (this.lockState != lockState) {
                opaqueBackgroundView.setVisibility(
                    if (lockState == LockState.NONE) View.VISIBLE else View.GONE
                )

                this.lockState = lockState
                overlay?.onDetached()
                overlay?.produceResult()

                overlay =
                    when (lockState) {
                        LockState.NONE -> null
                        LockState.UNLOCKED -> {
                            trackBundle.run {
                                SessionHolder(this@purchaseProActivityCoroutine, productCatalog, analytics, slotType)
                            }
                        }
                        LockState.LOCKED ->
                            PurchaseProPresenter(this@purchaseProActivityCoroutine, false, viewModel.purchaseParams, viewModel.analyticsTracker)
                        LockState.LOCKED_ZERO_COUNT ->
                            PurchaseProPresenter(this@purchaseProActivityCoroutine, true, viewModel.purchaseParams, viewModel.analyticsTracker)
                    }
                overlay?.onCreateAsync()
                overlay?.onContainerReady()
            }

            messageView = PurchaseProActivity.createMessageView(this, state)
        }
    }
    finally {
        calls.cancel(null)
    }
    messageView?.onLayoutReady()
}
