package app.launcher;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** Keeps the reports of the last exceptions the app logged (non-fatal), written on its own queue. */
public final class CrashReporter {
    private static final int MAX_REPORTS = 16;
    public static final CrashReporter INSTANCE = new CrashReporter();

    public final WorkQueue workQueue = new WorkQueue("crash-reporter");
    private final ArrayDeque<CrashReport> reports = new ArrayDeque<>();

    /** Reports a non-fatal exception. */
    public static void report(Throwable throwable) {
        CrashReporter reporter = INSTANCE;
        CrashReport report = new CrashReport(reporter, System.currentTimeMillis(), throwable, Thread.currentThread());
        reporter.workQueue.post(new QueueJob(reporter.workQueue, 12, report));
    }

    synchronized void record(CrashReport report) {
        if (reports.size() == MAX_REPORTS) {
            reports.removeFirst();
        }
        reports.addLast(report);
        Logger2.INSTANCE.warn(report.text());
    }

    public synchronized List<CrashReport> recentReports() {
        return new ArrayList<>(reports);
    }
}
