package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The font dialog's "add custom font" button: lets the user pick a font file and imports it (DialogEvent.importFont). */
public final class ImportFontAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FontManager fontManager;
    public final DialogEvent dialogEvent;
    public final int index;
    private int label;

    public ImportFontAction(FontManager fontManager, DialogEvent dialogEvent, Continuation completion, int index) {
        super(2, completion);
        this.fontManager = fontManager;
        this.dialogEvent = dialogEvent;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ImportFontAction(fontManager, dialogEvent, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ImportFontAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (dialogEvent.importFont(this) == suspended) {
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
