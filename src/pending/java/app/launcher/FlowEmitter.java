/*
 * Continuation frame that stores the value it is resumed with, sets the sign bit of state, and
 * passes itself back into FlowSupport.emitInternal to continue the suspended emit.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class FlowEmitter extends BaseContinuation {
   public Object value;
   public int state;
   public ScopeHolder scope;
   public FlowSource flow;
   public ValueCollector collector;
   public boolean collecting;

   public FlowEmitter(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object emit(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return FlowSupport.emitInternal(null, null, false, this);
   }
}
