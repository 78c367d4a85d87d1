package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Shows the icon of the item a dialog is about (a widget: its app's icon) on the dialog, once it shows. */
public final class ContextLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherItem item;
    public DialogBuilder dialog;

    public ContextLoadContinuation(LauncherItem item, Continuation completion) {
        super(2, completion);
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (item instanceof WidgetHolder) {
            dialog.setIcon(false, false, WidgetHolder.loadIcon((WidgetHolder) item, dialog.context));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContextLoadContinuation loader = new ContextLoadContinuation(item, completion);
        loader.dialog = (DialogBuilder) value;
        return loader;
    }

    @Override
    public final Object invoke(Object dialog, Object completion) {
        return ((ContextLoadContinuation) create(dialog, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
