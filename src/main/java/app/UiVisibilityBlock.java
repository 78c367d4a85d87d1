package app;

import dralalio.launcher.ui.ImmersiveActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** Hides the system bars of an immersive activity again a while after they were shown. */
public final class UiVisibilityBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long the bars stay after the user brought them back, in milliseconds. */
    public static final long AUTO_HIDE_DELAY = 3000L;

    public final ImmersiveActivity activity;
    private int label;

    public UiVisibilityBlock(ImmersiveActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new UiVisibilityBlock(activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UiVisibilityBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(AUTO_HIDE_DELAY, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // mask 1: hide the bars (the first argument's default)
        ImmersiveActivity.updateSystemUi(activity, false, 3);
        return Unit.INSTANCE;
    }
}
