package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A sheet's button (a suspend block): pushes the controller's screen onto the settings screens' back stack. */
public class ScreenPushTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenController first;
    public final ScreenNavigationState navigationState;

    public ScreenPushTask(ScreenController first, ScreenNavigationState navigationState, Continuation completion) {
        super(2, completion);
        this.first = first;
        this.navigationState = navigationState;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        navigationState.transitionTo(new ScreenTransition(first, null));
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ScreenPushTask(first, navigationState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScreenPushTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
