package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The icon pack dialog's anycons voting card (LauncherActionLambda 4), as a suspend block run in the repository's
 * scope once the card marked the dialog handled. What the card opens is not in the code at hand (its only caller,
 * IconPackDialogLambda, is not in the build yet): the block holds what it was given and changes nothing.
 */
public class ArrayLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public ContactsRepository contactsRepository;
    public Object continuation;
    public StateListener obj;

    public ArrayLoader(ContactsRepository contactsRepository, StateListener obj, Continuation continuation) {
        super(2, continuation);
        this.contactsRepository = contactsRepository;
        this.obj = obj;
        this.continuation = continuation;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ArrayLoader(contactsRepository, obj, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ArrayLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
