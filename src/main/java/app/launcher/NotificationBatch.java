package app.launcher;

/** A scheduled delivery of batched notifications; batches form a chain by their times. */
public final class NotificationBatch {
    public final long deliveryTime;
    public final long intervalMillis;
    public NotificationBatch nextBatch;

    public NotificationBatch(long deliveryTime, long intervalMillis) {
        this.deliveryTime = deliveryTime;
        this.intervalMillis = intervalMillis;
    }

    /** The batch after this one (the same interval later) unless one is chained already. */
    public NotificationBatch next() {
        if (nextBatch != null) {
            return nextBatch;
        }
        return intervalMillis > 0 ? new NotificationBatch(deliveryTime + intervalMillis, intervalMillis) : null;
    }
}
