/*
 * Saved state of a suspended call into ScreenStateTracker.computeAwakeTime. Between suspensions it
 * keeps the label, timing values, the last result and the tracker, and resuming stores the result
 * before calling the tracker again.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationState extends ContinuationBase {
    public int label;
    public long startMillis;
    public long elapsed;
    public Object result;
    public ScreenStateTracker savedTracker;
    public final ScreenStateTracker trackerRef;

    public SuspendContinuationState(ScreenStateTracker tracker, Continuation completion) {
        super(completion);
        this.trackerRef = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the tracker.
        this.label |= Integer.MIN_VALUE;
        // The tracker gets null plus this object, so it continues from the saved fields rather
        // than from fresh arguments.
        return this.trackerRef.computeAwakeTime(null, this);
    }
}
