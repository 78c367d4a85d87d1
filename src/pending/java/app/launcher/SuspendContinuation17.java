/*
 * Continuation that, when resumed, stores the resumed value, sets the top bit of stateBits and
 * calls owner.execute again with itself as the continuation.
 */
package app.launcher;

public final class SuspendContinuation17 extends SuspendStep {
    public Object result;
    public Object receiver;
    public ActionHandler flow;
    public SelectionState collector;
    public Object value;
    public SelectionState upstream;
    public int stateBits;
    public ContactKey scope;
    public final Context2 owner;

    public SuspendContinuation17(Context2 owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // 0x80000000 is the int sign bit; OR-ing it leaves the other state bits intact.
        this.stateBits |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
