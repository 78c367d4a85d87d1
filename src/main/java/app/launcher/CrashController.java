package app.launcher;

/** The crash reporting of this process: when it started, and the log that a crash report carries. */
public final class CrashController {
    public final long startTimeMillis = System.currentTimeMillis();
    public final CrashReporterCore crashReporter = new CrashReporterCore();
}
