/*
 * Continuation for SessionHolder.resume. invokeSuspend stores the resumed result, sets the sign
 * bit of label and calls resume again with the same holder.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionHolder holder;

    public SuspendResume(SessionHolder sessionHolder, Continuation continuation) {
        super(continuation);
        this.holder = sessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return SessionHolder.resume(this.holder, this);
    }
}
