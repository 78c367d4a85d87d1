/*
 * Two-argument suspend lambda that switches an IconEditViewModel to the suggested-apps selection
 * scope and reloads it. invoke builds a fresh copy for the given continuation and runs its body
 * immediately, without suspending, always returning Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SuggestedAppsLambda extends SuspendLambda implements SuspendFunction {
   public final IconEditViewModel viewModel;

   public SuggestedAppsLambda(IconEditViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SuggestedAppsLambda(this.viewModel, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AppEditScope mode = AppEditScope.APPS_SUGGESTED_FOR_EDITING;
      IconEditViewModel viewModel = this.viewModel;
      // The mode is set before reload() so any read of selectionMode during the reload already
      // sees the suggested-apps scope.
      viewModel.selectionMode = mode;
      viewModel.reload();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SuggestedAppsLambda lambda = (SuggestedAppsLambda) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The body's return value is ignored; invoke hands back Unit itself.
      lambda.invokeSuspend(unit);
      return unit;
   }
}
