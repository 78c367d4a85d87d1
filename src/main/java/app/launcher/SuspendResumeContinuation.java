/*
 * Continuation frame that saves the resumed value, flags its label with the sign bit, and
 * re-enters the delegate's invoke with a null first argument and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends ContinuationBase {

    public int label;
    public final ResumeDelegate delegate;
    public Object result;
    public ResumeDelegate owner;

    public SuspendResumeContinuation(ResumeDelegate delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
