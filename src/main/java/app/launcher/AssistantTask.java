package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The icon pack dialog's "edit icons individually" card (LauncherActionLambda 3), as a suspend block run in the
 * repository's scope once the card marked the dialog handled. What the card opens is not in the code at hand (its only
 * caller, IconPackDialogLambda, is not in the build yet): the block holds what it was given and changes nothing.
 */
public class AssistantTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public ScreenStackController obj;
    public ContactsRepository obj2;
    public Object continuation;

    public AssistantTask(ContactsRepository obj2, ScreenStackController obj, Continuation continuation) {
        super(2, continuation);
        this.obj2 = obj2;
        this.obj = obj;
        this.continuation = continuation;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AssistantTask(obj2, obj, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AssistantTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
