/*
 * Continuation for StateOwner.resume. The L$, I$ and Z$ fields keep its locals across a
 * suspension. invokeSuspend stores the result, sets the sign bit of label and calls resume again.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Function1 L$0;
    public StateOwner L$1;
    public StateEntry L$2;
    public int I$0;
    public boolean Z$0;
    public int label;
    public Object result;
    public final StateOwner scope;

    public ResumeContinuation2(StateOwner stateOwner, Continuation continuation) {
        super(continuation);
        this.scope = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is set; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        // Passes null, 0 and false for every argument except the scope and this continuation.
        return StateOwner.resume(this.scope, null, null, 0, null, false, this);
    }
}
