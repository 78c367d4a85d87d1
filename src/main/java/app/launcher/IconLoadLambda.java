package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Loads the icon list's icons again (its icon pack settings changed), for the activity the sheet shows in. */
public final class IconLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IconListAdapter adapter;
    public final SimpleDialogSheet sheet;
    private int label;

    public IconLoadLambda(IconListAdapter adapter, SimpleDialogSheet sheet, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
        this.sheet = sheet;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new IconLoadLambda(adapter, sheet, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((IconLoadLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!(sheet.activity instanceof BaseLauncherActivity)) {
                    return Unit.INSTANCE;
                }
                label = 1;
                if (adapter.loadIcons((BaseLauncherActivity) sheet.activity, this) == suspended) {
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
