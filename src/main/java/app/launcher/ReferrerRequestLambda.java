/*
 * A three-argument suspend lambda that asks a ReferrerRequester for the referrer. invoke casts its
 * arguments, builds a fresh instance with the same requester, the given continuation and a label
 * of 0 or 1 matching its own, and runs that instance's invokeSuspend at once. invokeSuspend then
 * calls requestReferrer and returns Unit, so the whole request completes within the single invoke
 * call and never suspends.
 */
package app.launcher;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ReferrerRequestLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Chooses a branch in both methods; only zero versus nonzero matters, and every branch ends
    * with requestReferrer and Unit.
    */
   public final int label;
   public final ReferrerRequester action;

   public ReferrerRequestLambda(ReferrerRequester client, Continuation continuation, int i) {
      // Arity 3 matches the Function3 contract of invoke.
      super(3, continuation);
      this.label = i;
      this.action = client;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      int i = this.label;
      // Both branches first rethrow any failure carried in obj, then make the request; neither
      // returns the suspended marker, so the call finishes in one step.
      if (i != 0) {
         CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(obj);
         this.action.requestReferrer();
         return Unit.INSTANCE;
      } else {
         CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(obj);
         this.action.requestReferrer();
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      Object result;
      ReferrerRequester requester = this.action;
      switch (this.label) {
         case 0:
            SimpleDialogSheet simpleDialogSheet = (SimpleDialogSheet) p1;
            View view = (View) p2;
            Continuation continuation = (Continuation) p3;
            switch (this.label) {
               case 0:
                  // invokeSuspend is called directly with Unit, so requestReferrer runs on the
                  // caller's thread before invoke returns.
                  new ReferrerRequestLambda(requester, continuation, 0)
                          .invokeSuspend(Unit.INSTANCE);
                  result = Unit.INSTANCE;
                  break;
               default:
                  // Reached only for a nonzero label; the copy gets label 1 and behaves the same
                  // way.
                  new ReferrerRequestLambda(requester, continuation, 1)
                          .invokeSuspend(Unit.INSTANCE);
                  result = Unit.INSTANCE;
                  break;
            }
            return result;
         default:
            SimpleDialogSheet otherSheet = (SimpleDialogSheet) p1;
            View otherView = (View) p2;
            Continuation otherContinuation = (Continuation) p3;
            switch (this.label) {
               case 0:
                  new ReferrerRequestLambda(requester, otherContinuation, 0)
                          .invokeSuspend(Unit.INSTANCE);
                  result = Unit.INSTANCE;
                  break;
               default:
                  new ReferrerRequestLambda(requester, otherContinuation, 1)
                          .invokeSuspend(Unit.INSTANCE);
                  result = Unit.INSTANCE;
                  break;
            }
            return result;
      }
   }
}
