/*
 * Continuation frame for FlowRunner.collect. On resume it records the result, sets the sign bit of
 * label and calls collect again with a null first argument and this frame.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation13 extends ContinuationBase {
    public Object result_;
    public int label;
    public final FlowRunner flowRunner;

    public SuspendContinuation13(FlowRunner flowRunner, Continuation continuation) {
        super(continuation);
        this.flowRunner = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result_ = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowRunner.collect(null, this);
    }
}
