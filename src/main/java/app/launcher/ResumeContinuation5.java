/*
 * Saved state for NotificationDigest.showSnoozed. On resume it stores the result, sets the sign
 * bit of state and calls showSnoozed again with itself. The set bit tells showSnoozed that this is
 * a resumption, not a fresh call.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation5 extends BaseContinuation {
    public final NotificationDigest owner;
    public Object result;
    public int state;
    public NotificationDigest key;

    public ResumeContinuation5(NotificationDigest contentCache, Continuation completion) {
        super(completion);
        this.owner = contentCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.showSnoozed(this);
    }
}
