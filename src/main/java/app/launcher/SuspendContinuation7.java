/*
 * Holds the state of a suspended call to AppIconLoader.resolveActivityIcon. On resume it stores
 * the incoming value, sets the sign bit of suspendFlags and calls that method again with null
 * arguments, 0 and this continuation.
 */
package app.launcher;

public final class SuspendContinuation7 extends ContinuationBase {
    public final AppIconLoader owner;
    public AppIconLoader flowState;
    public ComponentUser user;
    public int labelIndex;
    public Object pendingValue;
    public int suspendFlags;
    public Object result;

    public SuspendContinuation7(AppIconLoader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.pendingValue = arg;
        this.suspendFlags = suspendFlags | Integer.MIN_VALUE;
        return owner.resolveActivityIcon(null, null, 0, this);
    }
}
