/*
 * Two-argument suspend lambda that builds a SoundEffects from the Context held in a
 * ConnectionHolder and returns it as its result. invoke makes a fresh copy bound to the given
 * continuation and runs its body at once; the body never suspends.
 */
package app.launcher;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ContactsLoadLambda extends SuspendLambda implements SuspendFunction {
   public final ConnectionHolder holder;

   public ContactsLoadLambda(ConnectionHolder holder, Continuation continuation) {
      super(2, continuation);
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // holder.source must be a Context, or this cast throws ClassCastException.
      return new SoundEffects((Context) this.holder.source);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ContactsLoadLambda(this.holder, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ContactsLoadLambda) this.create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
   }
}
