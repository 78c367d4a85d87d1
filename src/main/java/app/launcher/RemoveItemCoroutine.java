package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Removes a widget from its section (a coroutine block): RemoveItemCoroutineKt.removeItem. */
public final class RemoveItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetSection section;
    public final LauncherItem item;
    private int label;

    public RemoveItemCoroutine(WidgetSection section, LauncherItem item, Continuation continuation) {
        super(2, continuation);
        this.section = section;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoveItemCoroutine(section, item, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveItemCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 1) {
            return result;
        }
        label = 1;
        return RemoveItemCoroutineKt.removeItem(section, item, this);
    }
}
