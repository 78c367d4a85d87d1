package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app a prompt asked for was installed: the prompt is no longer needed and leaves the waiting list. */
public class PromptDismissJob implements Function2<Object, Object, Object> {
    public BoundsReceiver arg0;
    public Object continuation;
    public PromptState qc;

    public PromptDismissJob(BoundsReceiver arg0, PromptState qc, Object continuation) {
        this.arg0 = arg0;
        this.qc = qc;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        synchronized (arg0.pendingUpdates) {
            arg0.pendingUpdates.remove(qc);
        }
        return Unit.INSTANCE;
    }
}
