package app.launcher;

/**
 * Batches notifications: holds back those that qualify (snoozed until the next batch time, with a summary shown
 * meanwhile). ActiveNotification is the batcher; batchState keeps the chain of scheduled batches.
 */
public abstract class NotificationBatcher {
    /** The scheduled batches. */
    public final BatchStateHolder batchState = new BatchStateHolder();

    /** Holds the notification back for the next batch if it qualifies; true when it did. */
    public abstract boolean batchNotification(NotificationEntry2 notification);

    /** Stops batching (true: the batched notifications are released first). */
    public abstract void stopBatching(boolean releaseBatched);

    /** A batched notification was dismissed: it leaves the batch (keepSummary: the summary is left as it is). */
    public abstract void remove(NotificationEntry2 notification, boolean keepSummary);
}
