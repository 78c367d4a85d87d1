/*
 * Continuation for DrawableTransformStep.collect: on resume it stores the result, sets the top bit
 * of label, and calls collect again with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public final DrawableTransformStep step;
    public Object result;
    public int label;

    public SuspendingContinuation2(DrawableTransformStep step, Continuation an) {
        super(an);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.step.collect(null, this);
    }
}
