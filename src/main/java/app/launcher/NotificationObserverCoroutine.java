package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The Show button of the "batch arrived" card, launched in the batcher's scope: opens the batch. */
public final class NotificationObserverCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ActiveNotification notification;
    public final NotificationObserver observer;

    public NotificationObserverCoroutine(NotificationObserver observer, ActiveNotification notification, Continuation<?> continuation) {
        this.observer = observer;
        this.notification = notification;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        observer.show();
        return Unit.INSTANCE;
    }
}
