/*
 * Keeps the suspended state of a coroutine running PurchaseProPresenter.doCreate. When resumed, it
 * stores the result and calls doCreate again with itself, so that call can carry on from where it
 * suspended.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class MapBackedIntNode extends ContinuationBase {
    public Object state;
    public PurchaseProPresenter spilledPresenter;
    public int flags;
    public final PurchaseProPresenter resolver;

    public MapBackedIntNode(PurchaseProPresenter purchaseProPresenter, Continuation completion) {
        super(completion);
        this.resolver = purchaseProPresenter;
    }

    @Override
    public final Object invokeSuspend(Object results) {
        this.state = results;
        // the high bit marks the step as being resumed
        this.flags |= 0x80000000;
        return this.resolver.doCreate(this);
    }
}
