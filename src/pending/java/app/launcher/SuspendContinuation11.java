/*
 * Carries the suspended state of CalendarPermissionCallback.invoke between resumptions. L$0 and
 * L$1 hold saved locals, label holds the resume point, and result holds the value passed in on
 * resumption.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation11 extends SuspendBase {
    public PermissionRequest L$1;
    public CalendarPermissionCallback L$0;
    public int label;
    public Object result;
    public final CalendarPermissionCallback this$0;

    public SuspendContinuation11(CalendarPermissionCallback calendarPermissionCallback, Continuation continuation) {
        super(continuation);
        this.this$0 = calendarPermissionCallback;
    }

    /**
     * The result is stored and label's high bit is set, then invoke is re-entered with a null
     * argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
