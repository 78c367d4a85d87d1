package app.launcher

internal suspend fun StateFlowHolder.collectState(event: StateEvent) {
    if (event is StateHolderStart) {
        // Reading in StateFinal is an error. StateDone and unknown states are ignored, and
        // StateIdle always reads.
        when (val current = state.current() as HolderState) {
            is StateDone -> Unit
            // Only read when the holder is still in the state this event was started for
            is StateActive -> if (current == event.engine) read()
            StateIdle -> read()
            is StateFinal -> throw IllegalStateException("Can't read in final state.")
            else -> Unit
        }
    } else if (event is StateTransition) {
        awaitStateTransition(event)
    }
}
