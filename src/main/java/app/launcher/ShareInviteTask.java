package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Creates an invite and shares it (ShareInviteCoroutine), from the invite dialog's button. */
public final class ShareInviteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InviteAcceptor acceptor;
    public final DialogBuilder dialog;
    private int label;

    public ShareInviteTask(InviteAcceptor acceptor, DialogBuilder dialog, Continuation completion) {
        super(2, completion);
        this.acceptor = acceptor;
        this.dialog = dialog;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ShareInviteTask(acceptor, dialog, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ShareInviteTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (ShareInviteCoroutineKt.ShareInviteCoroutine(acceptor.acceptor, dialog, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
