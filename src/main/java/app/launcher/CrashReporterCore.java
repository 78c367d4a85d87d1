package app.launcher;

import java.io.File;
import java.util.ArrayDeque;

/** The log of the last events before a crash, written on its own queue off the main thread. */
public final class CrashReporterCore {
    private static final int MAX_LOG_LINES = 64;

    public final EventQueue eventQueue = new EventQueue();
    private final ArrayDeque<String> log = new ArrayDeque<>();

    /** Picks the markers of errors the app caught and went on from. */
    public static final CrashFileFilter fileFilter = new CrashFileFilter();
    /** The folder of the markers of caught errors. */
    public final InstanceHolder crashDir = new InstanceHolder(CrashReporterCore::filesDir);
    /** The report folders (open sessions, finished reports, native crash files) and their clean-up. */
    public final InstanceHolder cacheHolder = new InstanceHolder(() -> new FileCleanerHolder(new FileStore(filesDir())));
    /** Completed once the reports left from earlier runs are dealt with: sent on, or deleted. */
    public final ConsentResult settingsHolder = new ConsentResult();
    /** The user's grant to send reports. */
    public final DataCollectionToken token = new DataCollectionToken();
    /** The queue the reporter's work runs on (its event queue). */
    public final EventQueue executor = eventQueue;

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

    /** Where the reporter keeps its files: in the app's cache folder, which Android gives as java.io.tmpdir. */
    private static File filesDir() {
        return new File(System.getProperty("java.io.tmpdir"), "crash_reports");
    }
}
