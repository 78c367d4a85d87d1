package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The music apps introduction's "select apps" button (kind 0): where Android asks for it (12 and later), the
 * nearby-devices permission is requested, so that the media section can follow the connected Bluetooth devices.
 */
public final class AppSelectionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothMediaPresenter presenter;
    public final boolean enabled;
    public final int kind;
    private int label;

    public AppSelectionAction(BluetoothMediaPresenter presenter, boolean enabled, Continuation completion, int kind) {
        super(2, completion);
        this.presenter = presenter;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AppSelectionAction(presenter, enabled, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AppSelectionAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!BuildFlags.connectPermissionRequired) {
                    return Unit.INSTANCE;
                }
                label = 1;
                if (presenter.requestBluetoothPermission(enabled, this) == suspended) {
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
