/*
 * Adapts a dispatcher-like Attribute to java.util.concurrent.Executor: each command goes to the
 * delegate's dispatch when it reports that dispatching is needed for the UnconfinedDispatcher
 * context, and otherwise runs inline.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class GatedExecutor implements Executor {
   public final Attribute delegate;

   public GatedExecutor(DefaultAttribute delegate) {
      this.delegate = delegate;
   }

   public final void execute(Runnable command) {
      UnconfinedDispatcher context = UnconfinedDispatcher.INSTANCE;
      Attribute delegate = this.delegate;
      // When no dispatch is needed, the command runs synchronously on the calling thread before
      // execute returns.
      if (delegate.isDispatchNeeded(context)) {
         delegate.dispatch(context, command);
      } else {
         command.run();
      }
   }

   public final String toString() {
      // Reports the delegate's text, so logs show the underlying dispatcher.
      return this.delegate.toString();
   }
}
