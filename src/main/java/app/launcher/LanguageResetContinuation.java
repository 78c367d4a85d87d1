/*
 * Suspend lambda that, when run in a coroutine scope, returns the current icon pack from the
 * captured ContactsRepository's iconPacks without suspending.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LanguageResetContinuation extends SuspendLambda implements SuspendFunction {
    public final ContactsRepository this$0;

    public LanguageResetContinuation(ContactsRepository contactsRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed result carries a failure, before reading the icon
        // pack.
        ResultKt.throwOnFailure(obj);
        return this.this$0.iconPacks.getIconPack();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to its own continuation, sharing the same
        // repository.
        return new LanguageResetContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used beyond the cast, and Unit starts the body.
        return ((LanguageResetContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
