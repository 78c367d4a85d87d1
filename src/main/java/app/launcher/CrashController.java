package app.launcher;

/** The crash reporting of this process: when it started, and the log that a crash report carries. */
public final class CrashController {
    public final long startTimeMillis = System.currentTimeMillis();
    public final CrashReporterCore crashReporter = new CrashReporterCore();

    /** Notes the task input (the app it runs for) in the crash log, stamped with the time since the start. */
    public static ConsentResult handle(CrashController controller, TaskInput input) {
        String app = input.appContext != null ? input.appContext.getPackageName() : null;
        controller.crashReporter.writeToLog(System.currentTimeMillis() - controller.startTimeMillis, "task input for " + app);
        return ResultFactory.completed(null);
    }
}
