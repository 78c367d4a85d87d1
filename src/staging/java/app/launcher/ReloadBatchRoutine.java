package app.launcher;

/** ReloadBatchRoutine. */
public class ReloadBatchRoutine {
    public ActiveNotification arg0;
    public Object continuation;
    // app/launcher/ActiveNotification.java:471  ReloadBatchRoutine session = new ReloadBatchRoutine(this, null);
    public ReloadBatchRoutine(ActiveNotification arg0, Object continuation) {
        this.arg0 = arg0;
        this.continuation = continuation;
    }
}
