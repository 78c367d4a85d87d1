package app.launcher

/** Whether Pro still has to be bought (AccessibilityStateProvider answers from the account and the stored purchases). */
interface UpgradeProRequiredState {
    /** Adds a listener (StateObserver) told when the purchases change. */
    fun registerListener(listener: Any)

    fun isUpgradeRequired(): Boolean

    /** What the purchases entitle to now. */
    fun status(): EntitlementState
}
