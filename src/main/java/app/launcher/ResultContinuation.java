/*
 * Continuation frame for a suspending ContactStore.resolve call: it keeps the call's step label
 * and saved locals across suspension, and on resume stores the result and re-enters resolve with
 * itself.
 */
package app.launcher;

import java.io.Serializable;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationBase {

    public int label;
    public TaskDispatcher dispatcher;
    public ContactStore adapter;
    public String key;
    public Serializable extra;
    public Object resultValue;
    public final ContactStore owner;

    public ResultContinuation(ContactStore owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit marks this frame as resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
