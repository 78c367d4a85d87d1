package app.launcher;

/** The chain of scheduled notification batches: the current one (its next ones follow from it). */
public class BatchStateHolder {
    private NotificationBatch current;

    /** The batch due next, or null when none is scheduled. */
    public synchronized NotificationBatch currentBatch() {
        return current;
    }

    public synchronized void setCurrentBatch(NotificationBatch batch) {
        this.current = batch;
    }

    /** The current batch was delivered: the next one becomes current. */
    public synchronized NotificationBatch advance() {
        current = current != null ? current.next() : null;
        return current;
    }
}
