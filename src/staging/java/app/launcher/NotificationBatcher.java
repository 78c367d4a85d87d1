package app.launcher;

/** NotificationBatcher. */
public class NotificationBatcher {
    // app/launcher/SwitchLambda2.java:512  NotificationBatch current = ((BatchStateHolder) batcher.batchState).currentBatch();
    public BatchStateHolder batchState;
    // app/launcher/SwitchLambda2.java:507  Utils.putBoolean(batcher.preferences,
    public Object preferences;
    // app/launcher/SwitchLambda2.java:511  Coroutines.launch$default(batcher.scope, null, task, 3);
    public Object scope;
    // app/launcher/NotificationEntry2.java:166  batcher.remove(this, false);
    public void remove(NotificationEntry2 p0, boolean p1) {
        throw new UnsupportedOperationException("NotificationBatcher: not written yet (A1)");
    }
}
