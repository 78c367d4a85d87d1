package app.launcher;

import java.util.concurrent.Executor;

public class PurchasesResult {
    public Executor executor;
    public QueryTask task;
    public int kind;
    public PurchasesResult(QueryTask task, int kind, Executor executor) {
        this.task = task;
        this.kind = kind;
        this.executor = executor;
    }

    /**
     * What follows the task once its value is there: the crash reporter of the task's report sending marks the
     * reports left from earlier runs as dealt with (the app has no crash report server to send them to).
     */
    public ConsentResult then(Object value) {
        if (value != null) {
            CrashReporterCore core = ((SendReportsTask) task.receiver).argument;
            core.settingsHolder.complete(null);
        }
        return ResultFactory.completed(null);
    }
}
