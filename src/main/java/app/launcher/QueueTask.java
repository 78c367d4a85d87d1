package app.launcher;

/**
 * A queued statement that also carries a revision and a timestamp.
 */
public interface QueueTask extends BaseTask {
    int getRevision();

    long getTimestamp();

    /** Binds a number to the statement's parameter at index (1-based), before it is executed. */
    void bind(int index, long value);

    /** Binds a text to the statement's parameter at index (1-based; null binds NULL), before it is executed. */
    void enqueue(int index, String value);
}
