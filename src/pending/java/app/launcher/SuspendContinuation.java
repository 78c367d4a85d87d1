/*
 * Continuation state for PurchaseProPresenter.produceResult that keeps the label, a saved
 * presenter and the last result between suspensions. Resuming stores the result and calls
 * produceResult again with this object.
 */
package app.launcher;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public final PurchaseProPresenter caller;
    public PurchaseProPresenter savedPresenter;
    public Object result;

    public SuspendContinuation(PurchaseProPresenter presenter, jOHbnc09MifHZZDk3yAN completion) {
        super(completion);
        this.caller = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the caller.
        this.label |= Integer.MIN_VALUE;
        // produceResult receives this object, so it continues from the saved label and result.
        return this.caller.produceResult(this);
    }
}
