package app.launcher;

/** Counts pending parts of an operation under a lock; completes it when the last one is done. */
public abstract class PendingTracker {
    public final Object lock = new Object();
    public boolean finished;
    public long pendingCount;

    public abstract void complete();

    public abstract void fail(IllegalStateException error);
}
