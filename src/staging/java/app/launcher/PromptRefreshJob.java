package app.launcher;

/** PromptRefreshJob. */
public class PromptRefreshJob {
    public BoundsReceiver arg0;
    public Object continuation;
    public PromptState qc;
    // app/launcher/BoundsReceiver.java:134  Coroutines.launch(scope, null, new PromptRefreshJob(this, qc, null), 3);
    public PromptRefreshJob(BoundsReceiver arg0, PromptState qc, Object continuation) {
        this.arg0 = arg0;
        this.qc = qc;
        this.continuation = continuation;
    }
}
