package app.launcher;

import java.util.concurrent.Executor;

import android.content.Context;

/** ResultWrapper. */
public class ResultWrapper {
    public Context context;
    public ModuleInfo arg1;
    // app/launcher/TriggerRegistrar.java:198  return new ResultWrapper(context, (ModuleInfo) ((ValueProvider) this.secondary).get());
    public ResultWrapper(Context context, ModuleInfo arg1) {
        this.context = context;
        this.arg1 = arg1;
    }
    // app/launcher/QueryTask.java:315  result = resultAdapter.execute(executor, continuation);
    public Object execute(Executor p0, PurchasesResult p1) {
        throw new UnsupportedOperationException("ResultWrapper: not written yet (A1)");
    }
}
