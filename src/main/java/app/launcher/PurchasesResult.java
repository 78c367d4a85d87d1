package app.launcher;

import java.util.concurrent.Executor;

/** PurchasesResult. */
public class PurchasesResult {
    public Executor executor;
    public QueryTask arg0;
    public int arg1;
    // app/launcher/QueryTask.java:313  PurchasesResult continuation = new PurchasesResult(this, 12, executor);
    public PurchasesResult(QueryTask arg0, int arg1, Executor executor) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.executor = executor;
    }
}
