/*
 * Holds the suspended state of ExpiryOwner.loadExpiry (label, owner, resumed result and an
 * ExpiryOwner slot); on resume it calls loadExpiry again with itself as the continuation.
 */
package app.launcher;

public final class ExpiryLoadContinuation extends BaseContinuation {

    public int label;
    public final ExpiryOwner owner;
    public Object result;
    public ExpiryOwner expiry;

    public ExpiryLoadContinuation(ExpiryOwner owner, CoroutineContinuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this object as being resumed, while the lower bits
        // keep the label.
        this.label |= Integer.MIN_VALUE;
        return ExpiryOwner.loadExpiry(this.owner, null, null, this);
    }
}
