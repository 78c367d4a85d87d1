/*
 * Resumes ContactStore.loadContacts: on resume the incoming result goes into L$0, the top bit of
 * label is set, and loadContacts is re-entered with nulls for its first two arguments.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public int label;

    public final ContactStore this$0;
    public SuspendInvokeContinuation(ContactStore contactStore,
            Continuation<? super SuspendInvokeContinuation> continuation) {
        super(continuation);
        this.this$0 = contactStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadContacts(null, null, this);
    }
}
