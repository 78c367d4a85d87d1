/*
 * Suspension state for a coroutine driven by InviteRemote.invoke. It keeps the resume label, the
 * last result and a dispatcher across suspension points, and re-enters invoke with itself when
 * resumed.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

public final class InviteContinuation extends ContinuationImpl {
    public Object result;
    public final InviteRemote owner;
    public int label;
    public CoroutineDispatcher flag;

    public InviteContinuation(InviteRemote inviteRemote, Continuation continuation) {
        super(continuation);
        this.owner = inviteRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so invoke can tell it apart from a
        // fresh call before it dispatches on the label.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
