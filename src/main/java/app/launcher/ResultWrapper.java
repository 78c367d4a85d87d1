package app.launcher;

import java.util.concurrent.Executor;

import android.content.Context;

public class ResultWrapper {
    public Context context;
    public ModuleInfo arg1;
    public ResultWrapper(Context context, ModuleInfo arg1) {
        this.context = context;
        this.arg1 = arg1;
    }
    public Object execute(Executor p0, PurchasesResult p1) {
        throw new UnsupportedOperationException("ResultWrapper: not written yet (A1)");
    }
}
