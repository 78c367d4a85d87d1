package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine a click on a shortcut preview starts: the picker adds that shortcut. */
public final class ShortcutPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortcutPreviewHost host;
    public final ShortcutPreview preview;
    private int label;

    public ShortcutPreviewCoroutine(ShortcutPreviewHost host, ShortcutPreview preview, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.preview = preview;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ShortcutPreviewCoroutine(host, preview, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ShortcutPreviewCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (host.addShortcut(preview, this) == suspended) {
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
