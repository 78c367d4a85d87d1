/*
 * Runs as a ShutdownHook that stops an executor in two stages: it first asks for an orderly
 * shutdown, then forces shutdownNow if the wait times out or is interrupted.
 */
package app.launcher;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** A shutdown hook that terminates the given executor. */
public final class ExecutorShutdownHook extends ShutdownHook {
   public final long terminationTimeout;
   public final TimeUnit terminationTimeoutUnit;
   public final ExecutorService executor;
   public final String executorName;

   public ExecutorShutdownHook(
           String executorName, ExecutorService executor, TimeUnit terminationTimeoutUnit) {
      this.executorName = executorName;
      this.executor = executor;
      // The grace period is fixed at 2 of the given unit; for example TimeUnit.SECONDS allows two
      // seconds for tasks to finish.
      this.terminationTimeout = 2L;
      this.terminationTimeoutUnit = terminationTimeoutUnit;
   }

   @Override
   public final void onRun() {
      ExecutorService executorService = this.executor;
      try {
         Log.isLoggable("FirebaseCrashlytics", 3);
         // shutdown stops new submissions but lets queued and running tasks continue during the
         // wait.
         executorService.shutdown();
         // awaitTermination returns false when the timeout passes before every task ends.
         boolean termResult =
                 executorService.awaitTermination(
                         this.terminationTimeout, this.terminationTimeoutUnit);
         if (!termResult) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            // shutdownNow drops queued tasks and interrupts running ones.
            executorService.shutdownNow();
         }
      } catch (InterruptedException ignored) {
         String.format(
                 Locale.US,
                 "Interrupted while waiting for %s to shut down. Requesting immediate"
                         + " shutdown.",
                 (Object) this.executorName);
         Log.isLoggable("FirebaseCrashlytics", 3);
         // An interrupted wait also escalates to shutdownNow, so the executor is not left draining
         // its queue after the hook ends.
         executorService.shutdownNow();
      }
   }
}
