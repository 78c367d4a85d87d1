package app.launcher;

/** PromptDismissJob. */
public class PromptDismissJob {
    public BoundsReceiver arg0;
    public Object continuation;
    public PromptState qc;
    // app/launcher/BoundsReceiver.java:123  Coroutines.launch(scope, null, new PromptDismissJob(this, qc, null), 3);
    public PromptDismissJob(BoundsReceiver arg0, PromptState qc, Object continuation) {
        this.arg0 = arg0;
        this.qc = qc;
        this.continuation = continuation;
    }
}
