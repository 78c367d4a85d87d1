package app.launcher;

/** SendReportsTask. */
public class SendReportsTask {
    // app/launcher/QueryTask.java:279  CrashReporterCore core = (CrashReporterCore) task.argument;
    public CrashReporterCore argument;
    // app/launcher/QueryTask.java:311  ResultWrapper resultAdapter = (ResultWrapper) task.receiver;
    public ResultWrapper receiver;
}
