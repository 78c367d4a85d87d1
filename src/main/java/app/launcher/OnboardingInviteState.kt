package app.launcher

/**
 * The state of the purchase verification after an invite or purchase: its current state (PurchaseFailedState when
 * the verification failed) and the listeners (StateObserver) told when it changes.
 */
interface OnboardingInviteState {
    val listeners: TaskQueue

    val currentState: Any?
}
