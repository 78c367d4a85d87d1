package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The icon pack dialog's anycons voting card (LauncherActionLambda 4): runs [ListLoader] in the repository's scope. */
public class ArrayLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public ContactsRepository contactsRepository;
    public Object continuation;
    public IconPackInfo obj;
    public int label;

    public ArrayLoader(ContactsRepository contactsRepository, IconPackInfo obj, Continuation continuation) {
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
        if (label == 0) {
            label = 1;
            Object loaded = new ListLoader(contactsRepository, obj).invokeSuspend(this);
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return loaded;
        }
        return Unit.INSTANCE;
    }
}
