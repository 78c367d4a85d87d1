/*
 * Continuation that carries a suspended queryProductDetails call on a BillingRepository and
 * re-enters that call when resumed.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class BillingQueryContinuation extends ContinuationBase {

    public Object value;
    public BillingRepository delegate;
    public int state;
    public final BillingRepository runner;

    public BillingQueryContinuation(BillingRepository repository, Continuation continuation) {
        super(continuation);
        this.runner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, keep the result and set the sign bit of state before calling
        // queryProductDetails again with this object as its continuation.
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.runner.queryProductDetails(null, null, this);
    }
}
