/*
 * Continuation that carries a suspended FlowHost.awaitStateChange call and re-enters it on resume.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class LazyContinuation extends ContinuationBase {

    public Object value;
    public int state;
    public final FlowHost host;

    public LazyContinuation(FlowHost flowHost, Continuation continuation) {
        super(continuation);
        this.host = flowHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Save the resume value, then set the sign bit of state before re-entering
        // awaitStateChange with this object as the continuation.
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.host.awaitStateChange(null, null, this);
    }
}
