package app.launcher;

/** A job of a work queue: kind 12 writes a crash report. */
public final class QueueJob implements Runnable {
    public final WorkQueue queue;
    public final int kind;
    public final Object payload;

    public QueueJob(WorkQueue queue, int kind, Object payload) {
        this.queue = queue;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (payload instanceof CrashReport) {
            ((CrashReport) payload).write();
        } else if (payload instanceof Runnable) {
            ((Runnable) payload).run();
        }
    }
}
