package app.launcher;

/** BatchContext. */
public class BatchContext {
    // app/launcher/ActiveNotification.java:142  return DialogFactory.createDialog$default((DialogFactory) batch.factory, batch, R.string.notification_summary_arrived, null, R.string.butt
    public DialogFactory factory;
}
