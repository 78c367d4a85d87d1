package app.launcher;

public interface QueueTask extends BaseTask {
    int getRevision();

    long getTimestamp();

    /** Binds a number to the statement's parameter at index (1-based), before it is executed. */
    void bind(int index, long value);
}
