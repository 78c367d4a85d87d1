/*
 * Continuation state for a suspending DrawableTinter.tint call. It holds spilled locals and the
 * resume label, and invokeSuspend stores the result and re-enters tint with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation14 extends SuspendBase {
    public ContactKey contactKey;
    public Source source;
    public int label;
    public Object result;

    public SuspendContinuation14(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return DrawableTinter.tint(null, this);
    }
}
