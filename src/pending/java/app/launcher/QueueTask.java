package app.launcher;

public interface QueueTask extends BaseTask {
    int getRevision();

    long getTimestamp();
}
