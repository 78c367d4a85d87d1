package app.launcher;

/** A session state that ends at a deadline (elapsed-realtime millis), when the next batch is due. */
public interface PendingBatch extends BatchState {
    long getDeadline();
}
