package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app a waiting prompt asked for was installed: the prompt is ready again while the app is installed and stays in
 * the waiting list; Sesame's prompt shows Sesame's promotion again.
 */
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
        qc.enabled = boundsReceiver.isInstalled(qc.packageName);
        if (qc instanceof SesamePrompt) {
            ((SesamePrompt) qc).active.refresh();
        }
        return Unit.INSTANCE;
    }
}
