/*
 * Continuation that, on resume, stores the result, flags itself as resumed by setting the sign bit
 * of label, and calls back into resolver.resolve with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final DependencyResolver resolver;

   public SuspendResultContinuation(DependencyResolver resolver, Continuation continuation) {
      super(continuation);
      this.resolver = resolver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.resolver.resolve(this);
   }
}
