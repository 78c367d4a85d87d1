package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The app a ready prompt belongs to was removed: the prompt stays ready only while the app is still installed; Sesame's
 * prompt runs Sesame's promotion flow.
 */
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
        if (qc instanceof SesamePrompt) {
            return SesamePromotionFlowKt.sesamePromotionFlow(boundsReceiver, qc, (Continuation) continuation);
        }
        qc.enabled = boundsReceiver.isInstalled(qc.packageName);
        return Unit.INSTANCE;
    }
}
