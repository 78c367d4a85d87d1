/*
 * Keeps the state of one suspending call on owner across its suspension points. When resumed, it
 * stores the incoming value and re-enters owner.invoke with itself as the continuation.
 */
package app.launcher;

public final class SuspendInvokeContinuation2 extends ContinuationBase {
    public int label;
    
    public ArtworkJob state;
    
    public SuspendInvoker scope;
    
    public SuspendAction action;
    
    public Object result;
    
    public Object input;
    
    public SuspendHandle handle;
    
    public final SuspendInvoker owner;
    
    public SuspendInvokeContinuation2(SuspendInvoker owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // ORing in the sign bit keeps the lower bits of label intact while flagging this object
        // for owner.invoke to read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
