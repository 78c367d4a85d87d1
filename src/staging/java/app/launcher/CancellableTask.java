package app.launcher;

/** CancellableTask. */
public class CancellableTask {
    // app/launcher/DialogActionLambda.java:435  TaskContext context = ((CancellableTask) third).context;
    public CancellableTask context;
}
