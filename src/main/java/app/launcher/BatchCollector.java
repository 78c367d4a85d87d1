package app.launcher;

public class BatchCollector implements BatchNotificationsLambdaConfig {
    public NotificationBatcher batcher;
    public Object state;
    public ScopedTask arg1;
    public BatchCollector(NotificationBatcher batcher, ScopedTask arg1, Object state) {
        this.batcher = batcher;
        this.arg1 = arg1;
        this.state = state;
    }

    /** Ends the batch screen (arg1 finishes the activity showing it). */
    @Override
    public void close() {
        if (arg1 != null) {
            arg1.run();
        }
    }
}
