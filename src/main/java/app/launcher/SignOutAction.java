package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The "sign out" button of the account dialog (a suspend block): signs the account controller's account out. */
public final class SignOutAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountController controller;
    public final int kind;

    public SignOutAction(AccountController controller, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        controller.signOut();
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SignOutAction(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SignOutAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
