package app.launcher;

import android.content.ComponentName;
import android.service.notification.NotificationListenerService;

import dralalio.launcher.notification.NotificationListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Run when notification dots are on and the listener is enabled in the system settings but not connected: asks
 * the system to bind the listener again.
 */
public final class PermissionCheckBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationSettings settings;

    public PermissionCheckBlock(NotificationSettings settings, Continuation completion) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PermissionCheckBlock(settings, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PermissionCheckBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!settings.isActive() && settings.isListenerEnabledInSettings()) {
            NotificationListenerService.requestRebind(new ComponentName(settings.context, NotificationListener.class));
        }
        return Unit.INSTANCE;
    }
}
