package app.launcher

/** Where the usage breaker is: idle, running a break, or idle after a served break. */
sealed class UsageBreakerState {
    object Idle : UsageBreakerState()
    object Active : UsageBreakerState()
    object FinalIdle : UsageBreakerState()
}
