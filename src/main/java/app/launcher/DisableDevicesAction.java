package app.launcher;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The "disable" button of the media section's nearby-devices prompt: empties the media apps' feed, so the media
 * section (shown only while that feed has apps) goes away instead of asking for the permission.
 */
public final class DisableDevicesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothMediaPresenter presenter;
    public final int kind;
    private int label;

    public DisableDevicesAction(BluetoothMediaPresenter presenter, Object continuation, int kind) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DisableDevicesAction(presenter, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((DisableDevicesAction) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        presenter.devices.update(new ArrayList<>(), false);
        return Unit.INSTANCE;
    }
}
