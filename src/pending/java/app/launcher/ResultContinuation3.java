/*
 * Keeps the suspended state of UserDataManager.executePurchaseLocked: the lock, the request, the
 * label and the last result. invokeSuspend stores the result, sets the sign bit of label to mark a
 * resume, and re-enters the method with this frame.
 */
package app.launcher;

import dralalio.launcher.niagarald.UserDataManager;

public final class ResultContinuation3 extends CoroutineFrame {
    public PurchaseLock L$0;
    public Object L$1;
    public Object result;
    public int label;
    public PurchaseRequest L$2;
    public final UserDataManager this$0;

    public ResultContinuation3(UserDataManager repository, CompletionCallback continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executePurchaseLocked(null, this);
    }
}
