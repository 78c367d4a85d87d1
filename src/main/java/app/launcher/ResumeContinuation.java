/*
 * Holds the suspended state of ExpiryOwner.awaitExpiry (label, owner, details, tag and resumed
 * result); on resume it calls awaitExpiry again with itself as the continuation and nulls for the
 * other arguments.
 */
package app.launcher;

public final class ResumeContinuation extends BaseContinuation {

    public int label;
    public final ExpiryOwner owner;
    public Object details;
    public Object result;
    public ExpiryOwner expiry;
    public String tag;

    public ResumeContinuation(ExpiryOwner owner, CoroutineContinuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ExpiryOwner.awaitExpiry(this.owner, null, null, null, this);
    }
}
