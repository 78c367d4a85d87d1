package app.launcher;

import java.util.concurrent.Executor;

import android.content.Context;

public class ResultWrapper {
    public Context context;
    public ModuleInfo moduleInfo;
    public ResultWrapper(Context context, ModuleInfo moduleInfo) {
        this.context = context;
        this.moduleInfo = moduleInfo;
    }

    /** Runs the continuation with this result on the executor; the result given completes as the continuation's does. */
    public ConsentResult execute(Executor executor, PurchasesResult continuation) {
        ConsentResult next = new ConsentResult();
        executor.execute(() -> {
            ConsentResult followUp = continuation.then(this);
            followUp.addListener(null, (Runnable) () -> next.complete(followUp.getResult()));
        });
        return next;
    }
}
