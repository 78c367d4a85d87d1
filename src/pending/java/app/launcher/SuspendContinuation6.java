/*
 * Keeps the state of a suspended SuspendOwner.continueWith call; resume saves the data in result,
 * flags it and reenters continueWith with this object and a null first argument.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends BaseContinuation {

    public final SuspendOwner owner;
    public SuspendOwner delegate;
    public DelegateState state;
    public Object result;
    public int suspendFlags;

    public SuspendContinuation6(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object data) {
        this.result = data;
        // Sets the sign bit and keeps the lower flag bits unchanged.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
