/*
 * Runs as a coroutine body that reads activeList from the held notification's partitioned
 * notifications, or yields null when no notification was given. invoke creates a fresh instance
 * through create and runs its body at once, and the body returns its value directly without
 * suspending.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class IconLoadContinuation extends SuspendLambda implements SuspendFunction {
    public final ActiveNotification notification;

    public IconLoadContinuation(ActiveNotification notification, Continuation continuation) {
        super(2, continuation);
        this.notification = notification;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IconLoadContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the incoming result carries one, so an exception passed in
        // surfaces here before any work.
        ResultKt.throwOnFailure(obj);
        ActiveNotification notification = this.notification;
        // A null notification gives a null result instead of an exception.
        return notification != null ? notification.partitionNotifications().activeList : null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured notification into a new instance bound to the given continuation, so
        // each invocation runs on its own state.
        return new IconLoadContinuation(this.notification, continuation);
    }
}
