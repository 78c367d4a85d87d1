/*
 * Holds the resume state for InviteAcceptor2.confirmEmail: the label, the last result and the
 * receiver. Each resumption stores the result and calls confirmEmail again with this same object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendResultImpl extends ContinuationBase {
    public int label;
    public Object result;
    public final InviteAcceptor2 this$0;
    public InviteAcceptor2 receiver;

    public SuspendResultImpl(InviteAcceptor2 this$0, Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set and the lower bits of label are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this$0.confirmEmail(this);
    }
}
