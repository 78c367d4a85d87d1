package app.launcher;

/** BatchViewModel. */
public class BatchViewModel {
    // dralalio/launcher/notification/batching/BatchedNotificationsActivity.java:66  final BatchCollector collector = new BatchCollector(batcher, new ScopedTask(23, this), batchViewModel.
    public Object state;
}
