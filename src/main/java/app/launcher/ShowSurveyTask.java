package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Asks the survey controller to show its survey. */
public final class ShowSurveyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyController controller;

    public ShowSurveyTask(SurveyController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ShowSurveyTask(controller, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ShowSurveyTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        controller.requestSurvey();
        return Unit.INSTANCE;
    }
}
