package app.launcher;

import java.util.ArrayDeque;

/** The log of the last events before a crash, written on its own queue off the main thread. */
public final class CrashReporterCore {
    private static final int MAX_LOG_LINES = 64;

    public final EventQueue eventQueue = new EventQueue();
    private final ArrayDeque<String> log = new ArrayDeque<>();

    /** When this log was made (with the process's crash controller, so about the process start). */
    public final long createdAtMillis = System.currentTimeMillis();

    /** Writes the message to the core's log, stamped with the time since the log was made. */
    public static void logEvent(CrashReporterCore core, String message, Boolean fatal) {
        core.writeToLog(System.currentTimeMillis() - core.createdAtMillis, message);
    }

    /** timestamp: millis since the process start. */
    public synchronized void writeToLog(long timestamp, String message) {
        if (log.size() == MAX_LOG_LINES) {
            log.removeFirst();
        }
        log.addLast(timestamp + " " + message);
    }
}
