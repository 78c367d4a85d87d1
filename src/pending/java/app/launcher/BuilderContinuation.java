/*
 * A continuation for CacheHolder.reportExternalCheck that keeps its builders, its holder
 * reference, the label and the last result between resumptions. On resume it records the result,
 * sets the label's sign bit and re-enters reportExternalCheck with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class BuilderContinuation extends ContinuationImpl {
    public StringBuilder L$0;
    public CacheHolder L$1;
    public StringBuilder L$2;
    public Object result;
    public int label;
    public StringBuilder L$3;
    public final CacheHolder this$0;

    public BuilderContinuation(CacheHolder cacheholder, Continuation completion) {
        super(completion);
        this.this$0 = cacheholder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportExternalCheck(this);
    }
}
