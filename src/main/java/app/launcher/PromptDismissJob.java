package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app a prompt asked for was installed: the prompt is no longer needed and leaves the waiting list. */
public class PromptDismissJob implements Function2<Object, Object, Object> {
    public BoundsReceiver boundsReceiver;
    public Object continuation;
    public PromptState qc;

    public PromptDismissJob(BoundsReceiver boundsReceiver, PromptState qc, Object continuation) {
        this.boundsReceiver = boundsReceiver;
        this.qc = qc;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        synchronized (boundsReceiver.pendingUpdates) {
            boundsReceiver.pendingUpdates.remove(qc);
        }
        return Unit.INSTANCE;
    }
}
