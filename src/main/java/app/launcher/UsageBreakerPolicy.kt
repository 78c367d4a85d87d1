package app.launcher

/** Decides when the usage breaker interrupts the use of an app; a break runs while the policy is active. */
interface UsageBreakerPolicy {
    /** Runs a break with the policy marked active. */
    suspend fun asActive(block: suspend () -> Unit)
}
