package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app a ready prompt belongs to changed: the prompt stays ready only while the app is still installed. */
public class PromptRefreshJob implements Function2<Object, Object, Object> {
    public BoundsReceiver boundsReceiver;
    public Object continuation;
    public PromptState qc;

    public PromptRefreshJob(BoundsReceiver boundsReceiver, PromptState qc, Object continuation) {
        this.boundsReceiver = boundsReceiver;
        this.qc = qc;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        qc.enabled = boundsReceiver.isInstalled(qc.packageName);
        return Unit.INSTANCE;
    }
}
