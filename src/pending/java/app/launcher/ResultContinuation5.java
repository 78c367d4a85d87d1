/*
 * Keeps the saved state of SuspendingWorker.invoke between resumptions in the L$ fields and label.
 * On resumption it stores the result, sets label's sign bit and calls invoke again with this
 * continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResultContinuation5 extends CoroutineContinuation {
    public SuspendingWorker L$0;
    public Object L$1;
    public Object result;
    public int label;
    public WorkerState L$2;
    public final SuspendingWorker this$0;

    public ResultContinuation5(SuspendingWorker worker, Continuation continuation) {
        super(continuation);
        this.this$0 = worker;
    }

    @Override // app.launcher.CoroutineContinuation
    public final Object invokeSuspendResult(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendingWorker.invoke(this.this$0, null, this);
    }
}
