package common;

import app.launcher.CrashReporterCore;

/** Writes one event into the crash log. */
public final class KoinInitEvent implements Runnable {
    public final CrashReporterCore crashReporter;
    public final long timestamp;
    public final String message;

    public KoinInitEvent(CrashReporterCore crashReporter, long timestamp, String message) {
        this.crashReporter = crashReporter;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        crashReporter.writeToLog(timestamp, message);
    }
}
