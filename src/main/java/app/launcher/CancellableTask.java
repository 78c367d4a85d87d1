package app.launcher;

/** A cancellable continuation waiting on a channel: the context its failures are reported in. */
public class CancellableTask {
    public final TaskContext context;

    public CancellableTask(TaskContext context) {
        this.context = context;
    }
}
