package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** What a launch from a list waits on: the apps whose launch waits for a usage session, and the scope it waits in. */
public final class Throttle {
    public final ExecutorState state;
    public final CoroutineScope scope;

    public Throttle(ExecutorState state, CoroutineScope scope) {
        this.state = state;
        this.scope = scope;
    }
}
