/*
 * Holds the locals of AssistantEnabledWatcher.collectIcons (map, iterator, key, value, item)
 * between suspensions, and each resumption stores the result and re-enters that method with this
 * object.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class AssistantUpdateContinuation extends ContinuationBase {
   public Object keyState;
   public LauncherItem nodeState;
   public final AssistantEnabledWatcher outer;
   public Map map;
   public int stateIndex;
   public Object valueState;
   public Iterator iterator;

   public AssistantUpdateContinuation(AssistantEnabledWatcher outer, Continuation completion) {
     super(completion);
     this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
     this.valueState = result;
     // The sign bit marks the call as a resumption, while the low bits keep the saved step.
     this.stateIndex |= Integer.MIN_VALUE;
     return this.outer.collectIcons(null, this);
   }
}
