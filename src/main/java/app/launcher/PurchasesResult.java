package app.launcher;

import java.util.concurrent.Executor;

public class PurchasesResult {
    public Executor executor;
    public QueryTask arg0;
    public int arg1;
    public PurchasesResult(QueryTask arg0, int arg1, Executor executor) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.executor = executor;
    }
}
