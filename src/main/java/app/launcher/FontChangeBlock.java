package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Applies a font option the user picked (the coroutine that runs FontChangeHandler.run). */
public final class FontChangeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrefChange change;
    public final FontManager controller;
    public final DialogEvent fontSource;
    private int label;

    public FontChangeBlock(PrefChange change, FontManager controller, DialogEvent fontSource, Continuation completion) {
        super(2, completion);
        this.change = change;
        this.controller = controller;
        this.fontSource = fontSource;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FontChangeBlock(change, controller, fontSource, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FontChangeBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (new FontChangeHandler(change, controller, fontSource).run(this) == suspended) {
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
