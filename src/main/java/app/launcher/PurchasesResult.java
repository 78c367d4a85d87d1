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
}
