/*
 * Resumption frame for ContactStore.load. When resumed, it keeps the incoming value in result,
 * sets the top bit of stateFlags while leaving the lower bits intact, and calls load again with
 * itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationBase {

    public final ContactStore owner;
    public ContactStore outerScope;
    public Object result;
    public String tag;
    public int stateFlags;

    public OwnerContinuation(ContactStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        stateFlags |= Integer.MIN_VALUE;
        return owner.load(null, false, this);
    }
}
