package app.launcher

/** A usage breaker policy that keeps its [state]: Active while a break runs, FinalIdle once it was served, Idle if it was cut short. */
class StatefulUsageBreakerPolicy : UsageBreakerPolicy {
    @Volatile
    var state: UsageBreakerState = UsageBreakerState.Idle
        private set

    override suspend fun asActive(block: suspend () -> Unit) {
        state = UsageBreakerState.Active
        var served = false
        try {
            block()
            served = true
        } finally {
            state = if (served) UsageBreakerState.FinalIdle else UsageBreakerState.Idle
        }
    }
}
