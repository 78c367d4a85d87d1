/*
 * Coroutine block that reports whether a permission check returns 0, as a Boolean; create copies
 * the context into a new block and invoke builds one and runs it at once.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ClockCalendarCoroutine extends SuspendBlock implements BinaryFunction {
    public final Context context;

    public ClockCalendarCoroutine(Context context, ResumeCallback completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result from a previous step is rethrown before the check runs.
        ResultChecks.throwIfFailed(obj);
        PermissionHelper checker = PermissionHelper.INSTANCE;
        int permission = PermissionNames.permission;
        // There is no suspension point, so the result is always returned directly and
        // COROUTINE_SUSPENDED is never returned.
        return Boolean.valueOf(checker.checkSelfPermission(
                this.context, permission) == 0);
    }

    @Override
    public final ResumeCallback create(Object obj, ResumeCallback completion) {
        return new ClockCalendarCoroutine(this.context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClockCalendarCoroutine) create((TaskScope) obj, (ResumeCallback) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}
