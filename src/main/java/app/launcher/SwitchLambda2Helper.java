package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The calendar dialog's "on show" block (kind 1): once the agenda dialog has been shown it counts as answered (the
 * calendar's flag is set, see CalendarEvents.dispatcher), so it is not offered again.
 */
public final class SwitchLambda2Helper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarEvents calendarEvents;
    public final int kind;

    public SwitchLambda2Helper(CalendarEvents calendarEvents, Continuation completion, int kind) {
        super(2, completion);
        this.calendarEvents = calendarEvents;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        calendarEvents.dispatcher.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SwitchLambda2Helper(calendarEvents, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((SwitchLambda2Helper) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
