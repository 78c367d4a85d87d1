/*
 * Forwards the exception of a failed task result to an ErrorSink and ignores successful results.
 */
package app.launcher;

import java.util.Objects;

public final class FailureReporter implements TaskListener {
   public final ErrorSink listener;

   public FailureReporter(ErrorSink listener) {
      this.listener = listener;
   }

   public final void onTaskComplete(ResultWrapper result) {
      if(!result.isSuccess()) {
         Exception exception = result.getException();
         // A failure without an exception throws here rather than reporting null.
         Objects.requireNonNull(exception);
         this.listener.report(exception);
      }

   }
}
