package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The "reset icon" row of an item's icon dialog (a suspend block run in the repository's scope): the item drops its
 * custom icon and shows the icon pack's (or its app's own) icon again.
 */
public class ItemOpenTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsRepository controller;
    public final LauncherItem item;
    private int label;

    public ItemOpenTask(ContactsRepository controller, LauncherItem item, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.item = item;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (WorkSectionVisibilityLambdaKt.resetWorkSectionIcon(controller, item, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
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

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ItemOpenTask(controller, item, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ItemOpenTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
