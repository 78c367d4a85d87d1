/*
 * Resumes a suspended awaitDelay call: invokeSuspend saves the result, sets the label's sign bit,
 * then re-enters awaitDelay with delay 0 and this continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends ContinuationBase {
    public Object result;
    public ContactKey scope;
    public int label;

    public AwaitContinuation(Continuation resumable) {
        super(resumable);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.awaitDelay(0L, null, this);
    }
}
