package app.launcher;

public class SendReportsTask {
    public CrashReporterCore argument;
    public ResultWrapper receiver;
}
