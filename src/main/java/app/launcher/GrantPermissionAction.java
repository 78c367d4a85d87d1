package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The "grant permission" button of the media section's nearby-devices prompt: asks for the Bluetooth permission. */
public final class GrantPermissionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothMediaPresenter presenter;
    /** Whether the prompt was opened by the user (passed on to the request). */
    public final boolean fromUser;
    public final int kind;
    private int label;

    public GrantPermissionAction(BluetoothMediaPresenter presenter, boolean fromUser, Object continuation, int kind) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.fromUser = fromUser;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new GrantPermissionAction(presenter, fromUser, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((GrantPermissionAction) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object answer = presenter.requestBluetoothPermission(fromUser, this);
                if (answer == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return answer;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
