package app.launcher;

import java.io.PrintWriter;
import java.io.StringWriter;

/** A report of an exception: when and on which thread it happened, and its stack trace. */
public final class CrashReport {
    public final CrashReporter reporter;
    public final long timeMillis;
    public final Throwable throwable;
    public final String threadName;

    public CrashReport(CrashReporter reporter, long timeMillis, Throwable throwable, Thread thread) {
        this.reporter = reporter;
        this.timeMillis = timeMillis;
        this.throwable = throwable;
        this.threadName = thread != null ? thread.getName() : "?";
    }

    public String text() {
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        printer.println("Exception at " + timeMillis + " on thread " + threadName);
        throwable.printStackTrace(printer);
        printer.flush();
        return writer.toString();
    }

    /** Adds the report to the reporter's recent reports. */
    public void write() {
        reporter.record(this);
    }
}
