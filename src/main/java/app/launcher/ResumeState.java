/*
 * Continuation that holds the label, saved locals and resume result for
 * FlowHost.collectWhileStarted.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumeState extends BaseContinuation {
    public DelegateState cursor;
    public int label;
    public ViewNode node;
    public Object result;
    public final FlowHost this$0;

    public ResumeState(FlowHost flowHost, Continuation continuation) {
        super(continuation);
        this.this$0 = flowHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so collectWhileStarted treats the call as a resume
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return FlowHost.collectWhileStarted(this.this$0, null, null, this);
    }
}
