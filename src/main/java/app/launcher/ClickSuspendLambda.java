package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import common.KoinHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A click on a shadow icon row (a suspend block run in the row's scope): on a bulk edit screen (the row has its host)
 * opens the item's icon choice; elsewhere starts the item the row stands for, as a row of the list does; an item that
 * cannot be started says so.
 */
public final class ClickSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShadowIconItem row;

    public ClickSuspendLambda(ShadowIconItem row, Continuation completion) {
        super(2, completion);
        this.row = row;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LauncherItem item = row.item;
        if (row.host != null) {
            row.host.bindItem(item, (AssistantConfig) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(AssistantConfig.class), null));
            return Unit.INSTANCE;
        }
        Context context = item.appContext;
        Intent intent = (Intent) item.launchIntent.getValue();
        try {
            if (intent == null) {
                throw new ActivityNotFoundException("no launch intent for " + item);
            }
            context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            DialogFactory2.showToast(context, dralalio.launcher.R.string.error_app_not_available, context, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ClickSuspendLambda(row, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClickSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
