/*
 * A resumable frame for the owner's load: on resume it stores the result, marks resumeState, and
 * calls load again, passing itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationStep {
    public Object pendingValue;
    public int resumeState;
    public Object resultValue;
    public Object sentinel;
    public final dralalio.launcher.niagarald.UserDataManager owner;

    public SuspendingContinuation(dralalio.launcher.niagarald.UserDataManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.resultValue = obj;
        // ORs in the sign bit, leaving the lower 31 bits intact, so resumeState becomes negative.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
