/*
 * A continuation for AggregatedStateFlow.collect that keeps the collector and flow, the state
 * label and the last result between resumptions. When resumed, it stores the result, sets the
 * label's sign bit and calls collect again with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation4 extends ContinuationBase {
    public ValueCollector L$0;
    public AggregatedStateFlow L$1;
    public int label;
    public Object result;
    public final AggregatedStateFlow this$0;

    public ResumeContinuation4(AggregatedStateFlow aggregatedstateflow, Continuation completion) {
        super(completion);
        this.this$0 = aggregatedstateflow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
