/*
 * Turns exceptions into text. appendMessage builds a one-line message that follows the cause
 * chain. logException writes the full stack trace to Logger2, then posts a crash report to the
 * crash reporter's work queue.
 */
package app.launcher;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ExceptionLogger {

  public static final ExceptionLogger instance = new ExceptionLogger();
  /**
   * Bit flags for appendMessage. Bit 1 is unused here.
   */
  private static final int NEW_STRING_BUILDER = 1 << 1;
  private static final int ONLY_THIS_EXCEPTION_MESSAGE = 1 << 2;

  public static StringBuilder appendMessage(
      Exception cause, StringBuilder result, int flags) {
    // With this flag the passed builder is replaced and the fresh one is returned. Without it,
    // result must be non-null.
    if ((flags & NEW_STRING_BUILDER) != 0) {
      result = new StringBuilder();
    }
    String message = cause.getMessage();
    // Causes are reached with this flag, so each one is wrapped in its class name unless it is a
    // plain RuntimeException. For example, "load failed" caused by an IOException "disk full"
    // gives "load failed; Cause: IOException(disk full)".
    if (((flags & ONLY_THIS_EXCEPTION_MESSAGE) != 0) && cause.getClass() != RuntimeException.class) {
      result.append(cause.getClass().getSimpleName());
      result.append('(');
      result.append(message != null ? message : "w/o msg");
      result.append(')');
    } else {
      result.append(message != null ? message : "w/o msg");
    }
    Throwable parent = cause.getCause();
    // Recursion runs down the chain and stops at a null cause or one that is not an Exception,
    // such as an Error.
    if (parent instanceof Exception) {
      result.append("; Cause: ");
      appendMessage((Exception) parent, result, ONLY_THIS_EXCEPTION_MESSAGE);
    }
    return result;
  }

  public static void logException(Exception e) {
    StringWriter writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    e.printStackTrace(printWriter);
    printWriter.flush();
    Logger2.instance.log(writer.toString());
    // A failure while building or posting the report is logged, not rethrown, so the stack trace
    // written above is kept.
    try {
      CrashReporter crashReporter = AppGraph.instance()
          .contextHolder
          .crashReporter;
      Thread thread = Thread.currentThread();
      long currentTimeMillis = System.currentTimeMillis();
      CrashReport crashReport = new CrashReport(
          crashReporter,
          currentTimeMillis,
          e,
          thread);
      WorkQueue workQueue = crashReporter.workQueue;
      workQueue.post(new QueueJob(workQueue, 12, crashReport));
    } catch (Exception exc) {
      Logger2.instance.log(RuntimeHelpers.concat("logging exception failed: ", exc.getMessage()));
    }
  }
}
