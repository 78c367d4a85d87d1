package app.launcher;

import java.util.ArrayDeque;

/** The log of the last events before a crash, written on its own queue off the main thread. */
public final class CrashReporterCore {
    private static final int MAX_LOG_LINES = 64;

    public final EventQueue eventQueue = new EventQueue();
    private final ArrayDeque<String> log = new ArrayDeque<>();

    /** timestamp: millis since the process start. */
    public synchronized void writeToLog(long timestamp, String message) {
        if (log.size() == MAX_LOG_LINES) {
            log.removeFirst();
        }
        log.addLast(timestamp + " " + message);
    }
}
