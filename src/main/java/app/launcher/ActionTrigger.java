package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Run once the dialog shows: tells its target (kind 1). */
public final class ActionTrigger implements Function1<Object, Unit> {
    public final ActionTarget target;
    public final int kind;

    public ActionTrigger(ActionTarget target, Continuation continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dialog) {
        target.shown = true;
        return Unit.INSTANCE;
    }
}
