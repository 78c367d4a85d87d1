package app.launcher;

/** BatchEvent. */
public class BatchEvent {
    // app/launcher/ActiveNotification.java:131  if (event != BatchEvent.NOTIFICATION_BATCH_ARRIVED) {
    public static BatchEvent NOTIFICATION_BATCH_ARRIVED;
}
