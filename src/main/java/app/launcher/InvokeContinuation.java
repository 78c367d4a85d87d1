/*
 * Holds the resume state for one SuspendInvoker call. On resume it stores the result, sets the
 * sign bit of label and re-enters invoker.invoke with itself, so the callee sees a resumed state.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class InvokeContinuation extends ContinuationBase {
    public ContextProvider2 L$0;
    public SuspendInvoker L$1;
    public Object result;
    public final SuspendInvoker invoker;
    public int label;

    public InvokeContinuation(final SuspendInvoker invoker, final Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invoke(null, this);
    }
}
